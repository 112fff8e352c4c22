/*
 * Previews UnderdogDialog with the wager-limit title and message and both buttons set: Set limit
 * as primary and Cancel as tertiary.
 */
package com.garvevel.sportsbook.ui.component.dialog

import androidx.compose.runtime.Composable

internal val UnderdogDialogWagerLimitPreview: @Composable () -> Unit = {
    UnderdogDialog(
        title = "Set your wager limit?",
        message = "This change will be applied to your account on Underdog Fantasy and Sportsbook. ",
        primaryButtonText = "Set limit",
        tertiaryButtonText = "Cancel"
    )
}
