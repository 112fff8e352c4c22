/*
 * Each tag style pairs a theme typography lookup, resolved during composition, with a fixed
 * height. Subtle has the same text style and height as Regular.
 */
package com.garvevel.sportsbook.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

enum class TagStyle(
  val textStyle: @Composable () -> TextStyle,
  val height: Dp,
) {
  Small({ UnderdogTheme.typography.tagSmall }, 16.dp),
  Regular({ UnderdogTheme.typography.tagRegular }, 20.dp),
  Subtle({ UnderdogTheme.typography.tagRegular }, 20.dp),
}
