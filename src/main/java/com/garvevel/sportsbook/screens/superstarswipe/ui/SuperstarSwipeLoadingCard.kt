/*
 * Builds a skeleton of a swipe card from shimmer pills inside a rounded card background. A Box
 * stacks a background canvas, two pills pinned to the top, and a column whose fixed spacers push
 * its rows below those pills. The column holds a title pill, a row of two short pills split by a
 * dot, a larger centre pill, and a row of two equal button-shaped pills.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.core.ui.composables.ShimmerPill
import com.garvevel.sportsbook.ui.extensions.backgroundAndClip
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun SuperstarSwipeLoadingCard() {
    // The background and clip come before padding, so the 16dp padding sits inside the rounded
    // shape and every child is inset by it.
    Box(
        modifier = Modifier
            .backgroundAndClip(UnderdogTheme.colors.cardBackground, RoundedCornerShape(16.dp))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Called first, so whatever it draws sits beneath every pill.
        BackgroundCanvas()

        ShimmerPill(
            modifier = Modifier
                .align(Alignment.TopStart)
                .size(40.dp),
        )

        // This 170dp pill overlaps the column below it, which starts at the same top edge; only
        // the 209dp spacer keeps the column's content clear of it.
        ShimmerPill(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .size(170.dp),
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The column's content begins 209dp from the top, 39dp below the bottom of the 170dp
            // pill.
            Spacer(modifier = Modifier.height(209.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This inner column is 46dp tall: 3 + 24 + 5 + 12 (the row's tallest pill) + 2.
                Spacer(modifier = Modifier.height(3.dp))

                ShimmerPill(
                    modifier = Modifier
                        .height(24.dp)
                        .width(200.dp),
                )

                Spacer(modifier = Modifier.height(5.dp))

                // Two 12dp pills with a 4.5dp dot between them, each gap 4dp.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ShimmerPill(
                        modifier = Modifier
                            .height(12.dp)
                            .width(50.dp),
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    // Divider
                    Box(
                        modifier = Modifier
                            .size(4.5.dp)
                            .background(UnderdogTheme.colors.divider, CircleShape)
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    ShimmerPill(
                        modifier = Modifier
                            .height(12.dp)
                            .width(50.dp),
                    )
                }

                Spacer(modifier = Modifier.height(2.dp))
            }

            Spacer(modifier = Modifier.height(16.dp))

            ShimmerPill(
                modifier = Modifier
                    .height(40.dp)
                    .width(100.dp),
            )

            Spacer(modifier = Modifier.height(28.dp))

            // Because this row fills the maximum width, the outer column spans the card and its
            // other children centre across that width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each pill gets weight 1f, so they share the row's width minus the 4dp spacer
                // equally; corners are given as top-start, top-end, bottom-end, bottom-start, so
                // this pill's outer left corners are 8dp and its inner ones 4dp.
                ShimmerPill(
                    modifier = Modifier
                        .weight(1f)
                        .height(36.dp),
                    shape = RoundedCornerShape(8.dp, 4.dp, 4.dp, 8.dp)
                )

                Spacer(modifier = Modifier.width(4.dp))

                // Mirrors the left pill: 8dp corners on the outer right side, 4dp on the inner
                // side.
                ShimmerPill(
                    modifier = Modifier
                        .weight(1f)
                        .height(36.dp),
                    shape = RoundedCornerShape(4.dp, 8.dp, 8.dp, 4.dp)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
