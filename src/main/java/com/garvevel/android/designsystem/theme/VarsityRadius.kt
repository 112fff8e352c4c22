/*
 * Holds the two corner radii that the theme exposes, read from VarsityRadiusTokens when an
 * instance is created.
 */
package com.garvevel.android.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import com.garvevel.android.designsystem.theme.tokens.VarsityRadiusTokens

@Immutable
class VarsityRadius {

    val none: Dp = VarsityRadiusTokens.radiusSmall

    val standard: Dp = VarsityRadiusTokens.radiusLarge

    override fun toString(): String {
        return "VarsityRadius(none=$none, standard=$standard)"
    }
}
