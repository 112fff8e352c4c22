package com.garvevel.sportsbook.ui.theme

import androidx.compose.runtime.Composable

/**
 * Each getter reads a composition local, so it is callable only during composition. It returns the
 * nearest provided value or the local's default.
 */
object UnderdogTheme {

    @get:Composable
    val colors: UnderdogColors
        get() = LocalUnderdogColors.current

    @get:Composable
    val animations: UnderdogAnimations
        get() = LocalUnderdogAnimations.current

    @get:Composable
    val typography: UnderdogTypography
        get() = LocalTypography.current

    @get:Composable
    val shapes: UnderdogShapes
        get() = LocalUnderdogShapes.current
}
