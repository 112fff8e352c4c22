/*
 * Draws a loading skeleton shaped like a bonus card: a rounded, card-coloured column of shimmer
 * pills with fixed heights and width fractions, ending in a row of two pills. It takes no
 * parameters and holds no state, so every instance looks the same.
 */
package com.garvevel.sportsbook.screens.account.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.core.ui.composables.FixedShimmerPill
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun BonusCardPlaceholder() {
    // Clip comes before background, so the rectangle fill is trimmed to the 16dp rounded corners;
    // padding comes last, so the 12dp inset sits inside the coloured area.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(16.dp))
            .background(UnderdogTheme.colors.cardBackground, RectangleShape)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FixedShimmerPill(
            height = 22.dp,
            widthFraction = 0.2f,
        )
        VerticalSpace(4.dp)
        FixedShimmerPill(
            height = 16.dp,
            widthFraction = 0.5f,
        )
        VerticalSpace(18.dp)
        FixedShimmerPill(
            height = 38.dp,
            widthFraction = 1f,
        )
        // This 36dp gap is the largest, setting the bottom row apart from the three stacked pills
        // above.
        VerticalSpace(36.dp)
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            FixedShimmerPill(
                height = 18.dp,
                widthFraction = 0.2f,
            )
            // The weighted spacer takes whatever width the two pills leave, which pushes the
            // second pill against the row's right edge.
            Spacer(modifier = Modifier.weight(1f))
            FixedShimmerPill(
                height = 18.dp,
                widthFraction = 0.6f,
            )
        }
    }
}
