/*
 * Previews the input field with a label, a placeholder, a filled-in value and helper text, on a
 * background.
 */
package com.garvevel.sportsbook.ui.component.inputfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    showBackground = true
)
@Composable
internal fun UnderdogInputFieldWithHelperTextPreview() {
    UnderdogInputField(
        label = "Label",
        placeholder = "Hint",
        value = "Test value",
        helperText = "Description in here"
    )
}
