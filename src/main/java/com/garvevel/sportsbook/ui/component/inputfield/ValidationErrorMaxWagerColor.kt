/*
 * Supplies the theme's warning color as a composable lambda, read when invoked during composition.
 */
package com.garvevel.sportsbook.ui.component.inputfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

internal val ValidationErrorMaxWagerColor: @Composable () -> Color = {
  UnderdogTheme.colors.warning
}
