/*
 * Renders the scrolling text box in the IDE preview at 1000 dp wide, with short italic text in the
 * theme's scroll style and color and the logo icon centered on top.
 */
package com.garvevel.sportsbook.ui.component.box

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
@Preview(
    showBackground = true,
)
fun UnderdogBackgroundTextBoxPreview() {
    // The default 10000 ms duration is kept for the scroll.
    UnderdogBackgroundTextBox(
        modifier = Modifier.width(1000.dp),
        text = "GET TEXT",
        textStyle = UnderdogTheme.typography.scrollText.copy(
            color = UnderdogTheme.colors.scrollTextColor,
            fontStyle = FontStyle.Italic,
        ),
        alignment = Alignment.Center,
        content = iconLambda,
    )
}
