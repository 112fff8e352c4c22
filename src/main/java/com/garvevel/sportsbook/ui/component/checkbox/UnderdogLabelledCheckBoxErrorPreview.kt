/*
 * Previews UnderdogLabelledCheckBox with a label and showError set, in light and dark themes.
 */
package com.garvevel.sportsbook.ui.component.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun UnderdogLabelledCheckBoxErrorPreview() {
    UnderdogLabelledCheckBox(
        label = "Label checkbox",
        showError = true
    )
}
