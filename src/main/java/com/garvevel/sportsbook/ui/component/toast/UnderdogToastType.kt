/*
 * Lists four toast severities and maps each one to theme colors for its background, icon and text.
 * Each getter is a read-only composable that reads UnderdogTheme, so it can only be called during
 * composition.
 */
package com.garvevel.sportsbook.ui.component.toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

enum class UnderdogToastType {
  INFO,
  SUCCESS,
  WARNING,
  ERROR;

  @Composable
  @ReadOnlyComposable
  @JvmName("getBackgroundColor")
  fun getBackgroundColor(): Color =
    when (this) {
      INFO -> UnderdogTheme.colors.infoBackground
      SUCCESS -> UnderdogTheme.colors.successBackground
      WARNING -> UnderdogTheme.colors.warningBackground
      ERROR -> UnderdogTheme.colors.errorBackground
    }

  @Composable
  @ReadOnlyComposable
  @JvmName("getIconColor")
  fun getIconColor(): Color =
    when (this) {
      INFO -> UnderdogTheme.colors.statusIcon
      SUCCESS -> UnderdogTheme.colors.statusIcon
      WARNING -> UnderdogTheme.colors.warningIcon
      ERROR -> UnderdogTheme.colors.statusIcon
    }

  @Composable
  @ReadOnlyComposable
  @JvmName("getTextColor")
  fun getTextColor(): Color =
    when (this) {
      INFO -> UnderdogTheme.colors.statusText
      SUCCESS -> UnderdogTheme.colors.statusText
      WARNING -> UnderdogTheme.colors.warningText
      ERROR -> UnderdogTheme.colors.statusText
    }
}
