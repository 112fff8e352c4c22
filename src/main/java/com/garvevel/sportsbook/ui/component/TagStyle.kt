package com.garvevel.sportsbook.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

enum class TagStyle(
  val textStyle: @Composable () -> TextStyle,
) {
  Small({ UnderdogTheme.typography.tagSmall }),
  Regular({ UnderdogTheme.typography.tagRegular }),
  /**
   * Shares the Regular text style, so Subtle differs from Regular only as a separate value.
   */
  Subtle({ UnderdogTheme.typography.tagRegular }),
}
