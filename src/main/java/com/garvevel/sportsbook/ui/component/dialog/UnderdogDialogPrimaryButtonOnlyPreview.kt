/*
 * Previews UnderdogDialog with the wager-limit title and message and only primaryButtonText set,
 * so tertiaryButtonText keeps its default.
 */
package com.garvevel.sportsbook.ui.component.dialog

import androidx.compose.runtime.Composable

internal val UnderdogDialogPrimaryButtonOnlyPreview: @Composable () -> Unit = {
    UnderdogDialog(
        title = "Set your wager limit?",
        message = "This change will be applied to your account on Underdog Fantasy and Sportsbook. ",
        primaryButtonText = "Set limit"
    )
}
