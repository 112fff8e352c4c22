/*
 * Previews an unchecked, disabled checkbox in light and dark themes, with its border at half
 * opacity.
 */
package com.garvevel.sportsbook.ui.component.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun UnderdogCheckBoxUncheckedDisabledPreview() {
    UnderdogCheckBox(checked = false, enabled = false)
}
