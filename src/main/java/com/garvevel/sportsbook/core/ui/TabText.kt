/*
 * Renders a tab label with 8 dp horizontal padding in the theme's tab text colour at 13 sp. Only
 * the font weight depends on selection, bold when selected and normal otherwise, so the colour
 * does not signal selection.
 */
package com.garvevel.sportsbook.core.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun TabText(text: String, selected: Boolean) {
    Text(
        modifier = Modifier
            .padding(horizontal = 8.dp),
        text = text,
        style = TextStyle(
            color = UnderdogTheme.colors.tabText,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        ),
    )
}
