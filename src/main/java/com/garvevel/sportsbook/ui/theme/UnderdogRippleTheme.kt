package com.garvevel.sportsbook.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material3.LocalContentColor

@Immutable
object UnderdogRippleTheme : RippleTheme {
    /**
     * lightTheme is fixed to true, so ripples ignore the night mode from DayNightThemeHelper.
     */
    @Composable
    override fun defaultColor() = RippleTheme.defaultRippleColor(LocalContentColor.current, lightTheme = true)

    @Composable
    override fun rippleAlpha() = RippleTheme.defaultRippleAlpha(LocalContentColor.current, lightTheme = true)
}
