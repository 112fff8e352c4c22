/*
 * Previews a full-width toolbar that has both a back button and the sample price box, using a
 * preview toolbar manager.
 */
package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ToolbarWithBackButtonAndPricePreview {
    @Composable
    operator fun invoke() {
            val manager = toolbarManagerForPreview()
            // Unlike ToolbarWithBackButtonPreview, this call also fills actions, so the price text
            // is drawn next to the back button.
            UnderdogToolbar(Modifier.fillMaxWidth(1.0f),
                title = "Long Page Title",
                actions = UnderdogToolbarComposables.toolbarPriceText,
                showBackButton = true,
                toolbarManager = manager)
    }
}
