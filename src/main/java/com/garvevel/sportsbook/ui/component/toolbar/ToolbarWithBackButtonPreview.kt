package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ToolbarWithBackButtonPreview {
    @Composable
    operator fun invoke() {
            val manager = toolbarManagerForPreview()
            // Same as ToolbarTitleOnlyPreview except the seventh argument is true. With that change the
            // flags become 1573254 and 1466.
            UnderdogToolbar(Modifier.fillMaxWidth(1.0f),
                title = "Long Page Title",
                showBackButton = true,
                toolbarManager = manager)
    }
}
