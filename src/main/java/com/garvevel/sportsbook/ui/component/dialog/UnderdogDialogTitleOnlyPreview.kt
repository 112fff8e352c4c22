/*
 * Previews UnderdogDialog with null passed for message, keeping the title and the Yes and Cancel
 * buttons.
 */
package com.garvevel.sportsbook.ui.component.dialog

import androidx.compose.runtime.Composable

internal val UnderdogDialogTitleOnlyPreview: @Composable () -> Unit = {
    UnderdogDialog(
        title = "Only title dialog",
        message = null,
        primaryButtonText = "Yes",
        tertiaryButtonText = "Cancel"
    )
}
