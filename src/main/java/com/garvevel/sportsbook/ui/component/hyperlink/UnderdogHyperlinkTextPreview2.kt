/*
 * Same preview as SingleHyperlinkTextPreview: "text" within "Some text" is linked with tag "Some
 * tag" and a click that does nothing.
 */
package com.garvevel.sportsbook.ui.component.hyperlink

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun UnderdogHyperlinkTextPreview2() {
    SingleHyperlinkText(
        text = "Some text",
        hyperlink = UnderdogHyperlinkText(
            linkedText = "text",
            annotation = "",
            tag = "Some tag",
            onClick = {}
        )
    )
}
