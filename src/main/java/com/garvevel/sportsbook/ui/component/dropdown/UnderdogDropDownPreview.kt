/*
 * Renders the dropdown for the IDE preview with fixed sample options.
 */
package com.garvevel.sportsbook.ui.component.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun UnderdogDropDownPreview() {
    // Only "First" starts with "First", so an expanded menu lists just one item.
    UnderdogDropDown(
        label = "State",
        hint = "XX",
        inputText = "First",
        options = listOf("First", "Second", "Third", "Forth", "Fifth"),
    )
}
