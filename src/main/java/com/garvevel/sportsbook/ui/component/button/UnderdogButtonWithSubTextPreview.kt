/*
 * Previews a label with subtext below it, which halves content padding from 12dp to 6dp.
 */
package com.garvevel.sportsbook.ui.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun UnderdogButtonWithSubTextPreview() {
    UnderdogButton(
        label = "Label",
        subText = "This is the subtext",
        isLoading = false
    )
}
