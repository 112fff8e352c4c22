package com.garvevel.sportsbook.ui.component.toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Each when is exhaustive, so a new type must supply all three colors to compile.
 */
enum class UnderdogToastType {
  INFO,
  SUCCESS,
  WARNING,
  ERROR;

  /**
   * These functions only read theme colors and never emit UI.
   */
  @Composable
  @ReadOnlyComposable
  @JvmName("getBackgroundColor")
  fun getBackgroundColor(): Color =
    when (this) {
      INFO -> UnderdogTheme.getColors().infoBackground()
      SUCCESS -> UnderdogTheme.getColors().successBackground()
      WARNING -> UnderdogTheme.getColors().warningBackground()
      ERROR -> UnderdogTheme.getColors().errorBackground()
    }

  @Composable
  @ReadOnlyComposable
  @JvmName("getIconColor")
  fun getIconColor(): Color =
    when (this) {
      // Only WARNING uses its own icon and text colors. The rest share the status colors.
      INFO -> UnderdogTheme.getColors().statusIcon()
      SUCCESS -> UnderdogTheme.getColors().statusIcon()
      WARNING -> UnderdogTheme.getColors().warningIcon()
      ERROR -> UnderdogTheme.getColors().statusIcon()
    }

  @Composable
  @ReadOnlyComposable
  @JvmName("getTextColor")
  fun getTextColor(): Color =
    when (this) {
      INFO -> UnderdogTheme.getColors().statusText()
      SUCCESS -> UnderdogTheme.getColors().statusText()
      WARNING -> UnderdogTheme.getColors().warningText()
      ERROR -> UnderdogTheme.getColors().statusText()
    }
}
