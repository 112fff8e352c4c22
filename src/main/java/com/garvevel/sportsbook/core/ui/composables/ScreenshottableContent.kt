/*
 * Adapts the two-argument screenshot composable into a no-argument call that renders the capture
 * copy.
 */
package com.garvevel.sportsbook.core.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ScreenshottableContent(
   private val content: @Composable (watchForScreenshot: Boolean, onScreenshotCaptured: () -> Unit) -> kotlin.Unit,
) {
    @Composable
    operator fun invoke() {
        // The remembered no-op keeps the callback's identity stable.
        content.invoke(true, remember { {} })
    }
}
