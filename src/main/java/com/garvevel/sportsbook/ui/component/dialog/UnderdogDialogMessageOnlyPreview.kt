/*
 * Previews UnderdogDialog with null passed for title, keeping the message and the Yes and Cancel
 * buttons.
 */
package com.garvevel.sportsbook.ui.component.dialog

import androidx.compose.runtime.Composable

internal val UnderdogDialogMessageOnlyPreview: @Composable () -> Unit = {
    UnderdogDialog(
        title = null,
        message = "Only message dialog.",
        primaryButtonText = "Yes",
        tertiaryButtonText = "Cancel"
    )
}
