/*
 * Previews UnderdogDialog given only the wager-limit title and message, leaving every button
 * argument at UnderdogDialog's default values.
 */
package com.garvevel.sportsbook.ui.component.dialog

import androidx.compose.runtime.Composable

internal val UnderdogDialogDefaultButtonsPreview: @Composable () -> Unit = {
    UnderdogDialog(
        title = "Set your wager limit?",
        message = "This change will be applied to your account on Underdog Fantasy and Sportsbook. "
    )
}
