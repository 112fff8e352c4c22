/*
 * Previews the primary button with only a label, in light and dark modes.
 */
package com.garvevel.sportsbook.ui.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun UnderdogButtonPreview() {
    UnderdogButton(
        label = "Label"
    )
}
