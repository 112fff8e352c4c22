/*
 * Previews loading in light and dark: label faded out, indicator shown, clicks disabled.
 */
package com.garvevel.sportsbook.ui.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun UnderdogButtonLoadingPreview() {
    UnderdogButton(
        label = "Label",
        isLoading = true
    )
}
