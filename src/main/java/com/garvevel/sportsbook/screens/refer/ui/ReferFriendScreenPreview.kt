/*
 * Previews the screen in its default loading state: the stats show dashes, the code field is empty
 * and shimmering, and the button is disabled. The modifier paints the theme background, since the
 * screen sets no background of its own.
 */
package com.garvevel.sportsbook.screens.refer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import com.garvevel.sportsbook.ui.component.toolbar.previewToolbarManager
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Preview
@Composable
fun PreviewReferFriendScreen() {
    ReferFriendScreen(
        modifier = Modifier.fillMaxWidth().background(UnderdogTheme.colors.background, RectangleShape),
        toolbarManager = previewToolbarManager()
    )
}
