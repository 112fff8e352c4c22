/*
 * Shows a card section heading as a full-width line of text in the theme's title color and style,
 * with 7dp of padding above and below.
 */
package com.garvevel.sportsbook.ui.component.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun UnderdogCardTitle(
    title: String,
) {
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(vertical = 7.dp),
        color = UnderdogTheme.colors.titleText,
        style = UnderdogTheme.typography.title,
    )
}
