/*
 * Renders UnderdogDialog with only a wager-limit title and message, so button texts and icon take
 * UnderdogDialog's defaults.
 */
package com.garvevel.sportsbook.ui.component.dialog

import androidx.compose.runtime.Composable

internal val UnderdogDialogContent8: @Composable () -> Unit = {
    UnderdogDialog(
        title = "Set your wager limit?",
        message = "This change will be applied to your account on Underdog Fantasy and Sportsbook. ",
    )
}
