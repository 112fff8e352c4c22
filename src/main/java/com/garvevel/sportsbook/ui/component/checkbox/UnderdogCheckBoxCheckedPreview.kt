/*
 * Previews the checked, enabled checkbox in both light and dark themes.
 */
package com.garvevel.sportsbook.ui.component.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun UnderdogCheckBoxCheckedPreview() {
    UnderdogCheckBox(checked = true)
}
