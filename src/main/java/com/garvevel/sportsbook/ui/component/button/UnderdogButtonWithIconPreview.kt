/*
 * Previews the button with a filter icon before the label, which halves content padding to 6dp.
 */
package com.garvevel.sportsbook.ui.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.garvevel.sportsbook.R

@PreviewLightDark
@Composable
private fun UnderdogButtonWithIconPreview() {
    UnderdogButton(
        label = "Label",
        iconResId = R.drawable.ic_filter
    )
}
