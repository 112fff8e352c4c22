/*
 * Holds five spacing steps read from VarsitySpaceTokens at construction, plus three alias getters:
 * medium and inset return standard, and spacing returns small.
 */
package com.garvevel.android.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import com.garvevel.android.designsystem.theme.tokens.VarsitySpaceTokens

@Immutable
class VarsitySpace {

    val none: Dp = VarsitySpaceTokens.spaceXs

    val small: Dp = VarsitySpaceTokens.spaceSm

    val standard: Dp = VarsitySpaceTokens.spaceMd

    val large: Dp = VarsitySpaceTokens.spaceLg

    val extraLarge: Dp = VarsitySpaceTokens.spaceXl

    /**
     * The aliases read the stored fields on each access, so they always match standard or small.
     */
    val medium get() = standard

    val inset get() = standard

    val spacing get() = small

    override fun toString(): String {
        return "VarsitySpace(none=$none, s=$small, standard=$standard, " +
            "l=$large, xl=$extraLarge)"
    }
}
