/*
 * Derives ripple color and alpha from the current content color. When that color is light, meaning
 * luminance above 0.5, every alpha is doubled.
 */
package com.garvevel.sportsbook.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.luminance
import androidx.compose.material3.LocalContentColor

@Immutable
object UnderdogRippleTheme {
    @Composable
    fun defaultColor() = LocalContentColor.current

    @Composable
    fun rippleAlpha() = if (LocalContentColor.current.luminance() > 0.5f) RippleAlpha(0.24f, 0.24f, 0.08f, 0.24f) else RippleAlpha(0.12f, 0.12f, 0.04f, 0.12f)
}
