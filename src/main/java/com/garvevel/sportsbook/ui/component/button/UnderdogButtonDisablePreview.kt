/*
 * Previews the button disabled, in light and dark themes, with only a label set.
 */
package com.garvevel.sportsbook.ui.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun UnderdogButtonDisablePreview() {
    UnderdogButton(
        label = "Label",
        enabled = false
    )
}
