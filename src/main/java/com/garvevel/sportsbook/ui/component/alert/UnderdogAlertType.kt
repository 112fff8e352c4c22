/*
 * Maps four alert kinds to theme colors and a drawable icon, each resolved from the current
 * UnderdogTheme or from resources, so every property must be read inside composition.
 */
package com.garvevel.sportsbook.ui.component.alert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Each property switches exhaustively on the entry, so adding an entry requires a new branch in
 * all three getters.
 */
@Immutable
enum class UnderdogAlertType {
    WARNING,
    SUCCESS,
    ERROR,
    INFO,
    ;

    val backgroundColor: Color
        @ReadOnlyComposable
        @Composable
        get() = when (this) {
            WARNING -> UnderdogTheme.colors.warningBackground
            SUCCESS -> UnderdogTheme.colors.successBackground
            ERROR -> UnderdogTheme.colors.errorBackground
            INFO -> UnderdogTheme.colors.infoBackground
        }

    /**
     * Only WARNING gets its own content color; the other three share the theme's general content
     * color.
     */
    val contentColor: Color
        @ReadOnlyComposable
        @Composable
        get() = when (this) {
            WARNING -> UnderdogTheme.colors.warningContent
            SUCCESS -> UnderdogTheme.colors.content
            ERROR -> UnderdogTheme.colors.content
            INFO -> UnderdogTheme.colors.content
        }

    /**
     * Not marked read-only, because painterResource is a regular composable call.
     */
    val icon: Painter
        @Composable
        get() = when (this) {
            WARNING -> painterResource(R.drawable.alert_warning)
            SUCCESS -> painterResource(R.drawable.alert_success)
            ERROR -> painterResource(R.drawable.alert_error)
            INFO -> painterResource(R.drawable.ic_info_alert)
        }
}
