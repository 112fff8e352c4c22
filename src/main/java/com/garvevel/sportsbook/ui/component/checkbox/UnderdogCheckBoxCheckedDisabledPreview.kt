/*
 * Previews a checked, disabled checkbox in light and dark themes, with its fill at half opacity.
 */
package com.garvevel.sportsbook.ui.component.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun UnderdogCheckBoxCheckedDisabledPreview() {
    UnderdogCheckBox(checked = true, enabled = false)
}
