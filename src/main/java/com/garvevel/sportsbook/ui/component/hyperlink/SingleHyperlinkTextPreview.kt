/*
 * Renders a preview in which the word "text" within "Some text" is styled and annotated as a link
 * with a no-op click.
 */
package com.garvevel.sportsbook.ui.component.hyperlink

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SingleHyperlinkTextPreview() {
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
