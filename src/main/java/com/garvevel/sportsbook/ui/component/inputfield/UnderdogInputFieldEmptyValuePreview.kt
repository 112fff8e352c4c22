/*
 * Previews the input field with a label and an empty value, with no placeholder given.
 */
package com.garvevel.sportsbook.ui.component.inputfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    showBackground = true
)
@Composable
internal fun UnderdogInputFieldEmptyValuePreview() {
    UnderdogInputField(
        label = "Label",
        value = "",
    )
}
