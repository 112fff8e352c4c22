/*
 * Previews UnderdogDialog with showCloseButton set to false, alongside the remove-all-picks title
 * and message and Yes, remove all and Cancel buttons.
 */
package com.garvevel.sportsbook.ui.component.dialog

import androidx.compose.runtime.Composable

internal val UnderdogDialogNoCloseButtonPreview: @Composable () -> Unit = {
    UnderdogDialog(
        title = "Remove all of your picks?",
        message = "This will remove any picks you currently have in your betslip.",
        primaryButtonText = "Yes, remove all",
        tertiaryButtonText = "Cancel",
        showCloseButton = false
    )
}
