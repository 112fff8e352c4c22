package com.garvevel.sportsbook.core.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garvevel.sportsbook.screens.bethistory.ui.BetHistoryTabCallbacks

@Composable
fun Screenshottable(
    onScreenshotCaptured: BetHistoryTabCallbacks,
    content: @Composable (
        watchForScreenshot: Boolean,
        onScreenshotCaptured: () -> Unit
    ) -> Unit
) {
    Box {
        // Keyed on both inputs, so the action is rebuilt only when either changes.
        val screenshotAction = remember(onScreenshotCaptured, content) {
            ScreenshotAction(0, onScreenshotCaptured, content)
        }
        // Renders with watchForScreenshot false, passing the action as the capture callback.
        content.invoke(false, screenshotAction)
    }
}
