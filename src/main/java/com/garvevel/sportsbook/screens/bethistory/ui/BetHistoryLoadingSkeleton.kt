/*
 * Draws a rounded, padded placeholder card for bet history. It stacks four groups of shimmer pills
 * in one colour: a two-line block with a small pill on the right, a pair of pills at the two
 * edges, two wide pills of equal width, and a short centred line. SizedShimmerPill draws the pills
 * with a fixed size. ShimmerPill draws the pills whose size comes from modifiers, and weighted
 * spacers push pills apart.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.core.ui.composables.ShimmerPill
import com.garvevel.sportsbook.core.ui.composables.SizedShimmerPill
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun BetHistoryLoadingSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = UnderdogTheme.colors.black5, shape = RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reads the colour once, so every pill in the card uses the same shade.
        val shimmerColor = UnderdogTheme.colors.backgroundSubdued
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                SizedShimmerPill(
                    width = 132.dp,
                    height = 16.dp,
                    color = shimmerColor
                )
                // The 2dp gap keeps the two left lines close together as one block.
                Spacer(modifier = Modifier.height(2.dp))
                SizedShimmerPill(
                    width = 190.dp,
                    height = 16.dp,
                    color = shimmerColor
                )
            }
            // Weight 1 with fill = true takes all the width left in the row, which pushes the 32dp
            // pill to the right edge. For a 311dp row, the spacer gets 311 − 190 − 32 = 89dp.
            Spacer(modifier = Modifier.weight(1f, true))
            SizedShimmerPill(
                width = 32.dp,
                height = 20.dp,
                color = shimmerColor
            )
        }
        Spacer(
            modifier = Modifier.height(32.dp)
        )
        Row {
            SizedShimmerPill(
                width = 128.dp,
                height = 20.dp,
                color = shimmerColor
            )
            // The same weighted spacer puts the two 128dp pills at opposite edges of the row.
            Spacer(modifier = Modifier.weight(1f, true))
            SizedShimmerPill(
                width = 128.dp,
                height = 20.dp,
                color = shimmerColor
            )
        }
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        Row {
            // Both pills have weight 1, so they share the width left after the 8dp gap equally. A
            // 311dp row gives each pill 151.5dp.
            ShimmerPill(
                modifier = Modifier
                    .height(36.dp)
                    .weight(1f, true),
                color = shimmerColor
            )
            Spacer(modifier = Modifier.width(8.dp))
            ShimmerPill(
                modifier = Modifier
                    .height(36.dp)
                    .weight(1f, true),
                color = shimmerColor
            )
        }
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        // align(CenterHorizontally) overrides the column's Start alignment for this pill only.
        ShimmerPill(
            modifier = Modifier
                .height(12.dp)
                .width(264.dp)
                .align(Alignment.CenterHorizontally),
            color = shimmerColor
        )
    }
}
