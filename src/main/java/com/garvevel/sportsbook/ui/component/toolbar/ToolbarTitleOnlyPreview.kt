package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ToolbarTitleOnlyPreview {
    @Composable
    operator fun invoke() {
            val manager = toolbarManagerForPreview()
            // Same title as ToolbarWithBackButtonAndPricePreview, but the price slot is null, the seventh argument is
            // false, and the flags are 390 and 1530.
            UnderdogToolbar(Modifier.fillMaxWidth(1.0f),
                title = "Long Page Title",
                toolbarManager = manager)
    }
}
