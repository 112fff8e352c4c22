/*
 * Renders content live with watchForScreenshot false and passes it a callback that gives
 * onScreenshotCaptured a capture-mode copy of the same content.
 */
package com.garvevel.sportsbook.core.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun Screenshottable(
    onScreenshotCaptured: (@Composable () -> Unit) -> Unit,
    content: @Composable (
        watchForScreenshot: Boolean,
        onScreenshotCaptured: () -> Unit
    ) -> Unit
) {
    Box {
        // Keyed on both lambdas, so the callback's identity stays stable until either lambda
        // changes.
        val screenshotAction = remember(onScreenshotCaptured, content) {
            // Hands over the content as rendered for capture (watchForScreenshot true).
            { onScreenshotCaptured { ScreenshottableContent(content)() } }
        }
        content.invoke(false, screenshotAction)
    }
}
