/*
 * Previews the unchecked, enabled checkbox, which shows only its border, in light and dark themes.
 */
package com.garvevel.sportsbook.ui.component.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun UnderdogCheckBoxUncheckedPreview() {
    UnderdogCheckBox(checked = false)
}
