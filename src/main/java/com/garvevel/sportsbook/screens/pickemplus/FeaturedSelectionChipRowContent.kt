/*
 * Draws one featured selection chip as a card-backed box that fills the row's width, with the
 * given text centred in it using the theme's chip colour and chip label style.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.extensions.cardBackground
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

// Row content of a featured selection chip: a full-width clickable box with a centred single-line label.
@Composable
internal fun RowScope.FeaturedSelectionChipRowContent(text: String) {
    // cardBackground comes after the size modifiers, so it covers the full measured width. The
    // remembered empty lambda gives the same click handler on every recomposition, and a tap runs
    // no action.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .width(0.dp)
            .cardBackground(12.dp, 12.dp)
            .clickable(onClick = remember { {} }),
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // maxLines = 1 stops a long label from making the chip taller.
            Text(
                text = text,
                color = UnderdogTheme.colors.chipText,
                maxLines = 1,
                style = UnderdogTheme.typography.chipLabel,
            )
        }
    }
}
