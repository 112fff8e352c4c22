/*
 * Draws a circular card that shows a one-line value above a title, both centred. The caller's
 * modifier sets the outer size of the Surface. The inner column is kept square and padded, so the
 * text stays within the circle's bounds.
 */
package com.garvevel.sportsbook.screens.refer.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * The value is held to one line, but the title has no line limit, so a long title can wrap onto
 * several lines inside the circle.
 */
@Composable
fun ReferStartCard(modifier: Modifier, title: String, value: String) {
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = UnderdogTheme.colors.surfaceSecondary
    ) {
        // The column repeats the circular background and takes a 1:1 ratio from the width first.
        // With the screen's 100dp by 100dp modifier, the column is 100dp square, and the 10dp
        // padding on each side leaves 80dp for the text.
        Column(
            modifier = Modifier
                .background(
                    color = UnderdogTheme.colors.surfaceSecondary,
                    shape = CircleShape,
                )
                .aspectRatio(1f, matchHeightConstraintsFirst = false)
                .padding(10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Ellipsis, softWrap = false and maxLines = 1 keep a long figure on one line, so it
            // cannot grow the card vertically.
            Text(
                text = value,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = UnderdogTheme.typography.title04.copy(
                    color = UnderdogTheme.colors.textPrimary,
                    textAlign = TextAlign.Center
                )
            )

            Text(
                text = title,
                style = UnderdogTheme.typography.paragraph.copy(
                    color = UnderdogTheme.colors.textPrimary,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
