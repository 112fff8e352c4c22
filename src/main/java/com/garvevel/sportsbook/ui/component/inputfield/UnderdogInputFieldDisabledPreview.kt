/*
 * Previews the input field with a label and a filled-in value while it is disabled.
 */
package com.garvevel.sportsbook.ui.component.inputfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    showBackground = true
)
@Composable
internal fun UnderdogInputFieldDisabledPreview() {
    UnderdogInputField(
        label = "Label",
        value = "Test value",
        enabled = false,
    )
}
