/*
 * Draws a tappable banner for a league entry. The banner is a rounded card filled with the entry's
 * color, with the entry's icon cropped over it as a backdrop. It shows a heading with a chevron,
 * and the entry's description below. The caller supplies the outer modifier and the click handler,
 * and the card's size and inner layout are fixed here.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.superstarswipe.SuperStarSwipeLeagueEntry
import com.garvevel.sportsbook.ui.extensions.backgroundAndClip
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun SuperstarSwipeEntryPoint(
    modifier: Modifier,
    onClick: () -> Unit,
    entry: SuperStarSwipeLeagueEntry,
) {
    // Forces the dark theme whatever the system setting is, so textPrimary and iconPrimary below
    // resolve to their dark-theme values.
    UnderdogTheme(darkTheme = true) {
        // The color comes from calling the entry's provider during composition rather than from a
        // stored value, so it is read again on each recomposition.
        val backgroundColor = entry.colorProvider()
        val backgroundShape = RoundedCornerShape(16.dp)
        val image = painterResource(id = entry.iconResId)
        // Padding is applied last in the chain, so only the content is inset. The painted image
        // and the clickable area still cover the full 90dp-high card.
        Column(
            modifier = modifier
                .backgroundAndClip(color = backgroundColor, shape = backgroundShape)
                .height(90.dp)
                .paint(painter = image, contentScale = ContentScale.Crop)
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The heading row starts at the left edge, even though the column centers its children
            // horizontally, because the row itself fills the width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(R.string.lock_screen_sweeps_enter_free_lg),
                    color = UnderdogTheme.colors.textPrimary,
                    style = UnderdogTheme.typography.heading,
                )

                Spacer(modifier = Modifier.width(4.dp))

                // The tint makes the chevron match the heading text.
                Image(
                    painter = painterResource(id = R.drawable.chevron_right),
                    contentDescription = "chevron",
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(UnderdogTheme.colors.iconPrimary)
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            // The description sits 4dp below the heading row and is centered by the column.
            Text(
                entry.description,
                color = UnderdogTheme.colors.textPrimary,
                style = UnderdogTheme.typography.body,
            )
        }
    }
}
