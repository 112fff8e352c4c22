/*
 * Previews the input field with a label, a placeholder, a filled-in value and a drawable resource
 * passed as iconRes.
 */
package com.garvevel.sportsbook.ui.component.inputfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garvevel.sportsbook.R

@Preview(
    showBackground = true
)
@Composable
internal fun UnderdogInputFieldWithIconPreview() {
    UnderdogInputField(
        label = "Label",
        placeholder = "Hint",
        value = "Some value!",
        iconRes = R.drawable.ic_mobile
    )
}
