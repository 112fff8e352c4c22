/*
 * Holds one icon size, taken from VarsitySizeIconTokens.iconSize at construction and handed down
 * through LocalSizeIcon.
 */
package com.garvevel.android.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import com.garvevel.android.designsystem.theme.tokens.VarsitySizeIconTokens

@Immutable
class VarsitySizeIcon {

    val standard: Dp = VarsitySizeIconTokens.iconSize

    override fun toString(): String {
        return "VarsitySizeIcon(standard=$standard)"
    }
}
