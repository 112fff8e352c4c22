/*
 * Previews the toolbar with a very long title. A preview toolbar manager, a full-width modifier
 * and the navigation button in the trailing slot are passed to UnderdogToolbar.
 */
package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum


internal class ToolbarLoremIpsumTitleWithNavigationButtonPreview {
    @Composable
    operator fun invoke() {
            val manager = toolbarManagerForPreview()
            val modifier = Modifier.fillMaxWidth(1.0f)
            // Joins all the generated placeholder words with the default comma-and-space
            // separator, which gives a long title for checking how the toolbar lays it out.
            val title = LoremIpsum().values.joinToString()
            UnderdogToolbar(modifier,
                title = title,
                trailingContent = UnderdogToolbarComposables.toolbarNavigationButton,
                toolbarManager = manager)
    }
}
