/*
 * Previews UnderdogDialog with messageLinkText set to "text", a word that appears inside the
 * message, plus Yes and Cancel buttons.
 */
package com.garvevel.sportsbook.ui.component.dialog

import androidx.compose.runtime.Composable

internal val UnderdogDialogHyperlinkMessagePreview: @Composable () -> Unit = {
    UnderdogDialog(
        title = "Title",
        message = "Message with hyperlink text.",
        messageLinkText = "text",
        primaryButtonText = "Yes",
        tertiaryButtonText = "Cancel"
    )
}
