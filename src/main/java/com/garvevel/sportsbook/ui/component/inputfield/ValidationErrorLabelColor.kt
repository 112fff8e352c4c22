/*
 * Supplies the theme's error text color as a composable lambda, read when invoked during
 * composition.
 */
package com.garvevel.sportsbook.ui.component.inputfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

internal val ValidationErrorLabelColor: @Composable () -> Color = {
  UnderdogTheme.colors.errorText
}
