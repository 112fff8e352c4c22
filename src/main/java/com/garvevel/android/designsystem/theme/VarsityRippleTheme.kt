package com.garvevel.android.designsystem.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.garvevel.android.designsystem.theme.primitives.VarsityPalette

@Immutable
class VarsityRippleTheme {

    /**
     * One shared instance, so LocalRippleConfiguration gets the same object on every composition.
     */
    companion object {
        val instance = VarsityRippleTheme()
    }

    /**
     * The ripple color is fixed and does not follow the light or dark scheme.
     */
    @Composable
    fun defaultColor() = VarsityPalette.Neutral.gray900

    /**
     * Shares the alphas defined beside VarsityTheme, so both ripple paths stay in step.
     */
    @Composable
    fun rippleAlpha(): RippleAlpha = defaultRippleAlpha
}
