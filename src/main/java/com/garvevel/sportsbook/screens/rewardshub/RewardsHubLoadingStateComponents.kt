/*
 * Builds the skeleton placeholders the rewards hub shows while it loads: a header box, a card box,
 * and a scrolling list that stacks the header above two rows of two cards. Each box is a
 * surface-colored Column with 16dp rounded corners, holding shimmer pills sized to echo the loaded
 * layout. The list composes the other two, so size changes in the header or card carry straight
 * into it. The only state is the scroll state the list remembers for itself.
 */
package com.garvevel.sportsbook.screens.rewardshub

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.core.ui.composables.ShimmerPill
import com.garvevel.sportsbook.core.ui.composables.SizedShimmerPill
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Loading state header with shimmer placeholders
 */
@Composable
fun RewardsHubLoadingHeader() {
    // Background comes before padding, so the rounded surface fills the full width and the 16dp
    // padding insets the pills inside it.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color = UnderdogTheme.colors.surface,
                    shape = RoundedCornerShape(16.dp),
                ).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Title placeholder (left)
            SizedShimmerPill(
                width = 80.dp,
                height = 18.dp,
                shape = RoundedCornerShape(6.dp),
            )
            // The weighted spacer takes whatever width the fixed 80dp and 18dp pills leave, which
            // pushes the icon pill to the right edge.
            Spacer(modifier = Modifier.weight(1f))

            // Icon placeholder (right)
            SizedShimmerPill(
                width = 18.dp,
                height = 18.dp,
                shape = RoundedCornerShape(6.dp),
            )
        }
        // This gap separates the title row from the progress placeholder.
        Spacer(modifier = Modifier.height(9.dp))

        // Progress bar placeholder
        SizedShimmerPill(
            width = 326.dp,
            height = 32.dp,
            shape = RoundedCornerShape(6.dp),
        )
    }
}

/**
 * Loading state card component
 */
@Composable
fun RewardsHubLoadingCard(modifier: Modifier) {
    // The caller's modifier comes first, so the list's weight sets the width, and the fixed 247dp
    // height keeps every card the same height. The contents add up to 18+6+80+11+22+11+15+30+18 =
    // 211dp, and with 32dp of vertical padding that makes 243dp, which fits.
    Column(
        modifier =
            modifier
                .height(247.dp)
                .background(
                    color = UnderdogTheme.colors.surface,
                    shape = RoundedCornerShape(16.dp),
                ).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Because the weighted spacer comes first, the 60dp reward-type pill sits at the right end
        // of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Spacer to push content to the right
            Spacer(modifier = Modifier.weight(1f))

            // Reward type placeholder
            SizedShimmerPill(
                width = 60.dp,
                height = 18.dp,
                shape = RoundedCornerShape(6.dp),
            )
        }

        Spacer(modifier = Modifier.height(6.dp))
        // This row holds no fill-width children, so the weighted spacers decide where the icon
        // lands.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Spacer to push icon to the center
            Spacer(modifier = Modifier.weight(1f))

            // Reward icon placeholder
            SizedShimmerPill(
                width = 80.dp,
                height = 80.dp,
                shape = RoundedCornerShape(6.dp),
            )
            // Equal weights on both spacers split the free width evenly, which centers the 80dp
            // icon. With a 140dp inner width, each spacer gets 30dp.
            Spacer(modifier = Modifier.weight(1f))
        }

        // Progress bar placeholder
        Spacer(modifier = Modifier.height(11.dp))
        // ShimmerPill with fillMaxWidth spans the card's padded inner width, unlike the fixed-size
        // SizedShimmerPill calls above.
        ShimmerPill(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(22.dp),
            shape = RoundedCornerShape(6.dp),
        )

        // Price placeholder
        Spacer(modifier = Modifier.height(11.dp))
        ShimmerPill(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(15.dp),
            shape = RoundedCornerShape(6.dp),
        )

        // Button placeholder
        Spacer(modifier = Modifier.height(30.dp))
        // This is the last pill. The 30dp spacer above it is the largest gap in the card.
        ShimmerPill(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(18.dp),
            shape = RoundedCornerShape(6.dp),
        )
    }
}

/**
 * Loading state list with scrolling
 */
@Composable
fun RewardsHubLoadingList() {
    // Padding is applied before verticalScroll, so the 16dp side inset stays fixed while the
    // content scrolls inside it.
    Column(
        modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header skeleton (part of scrolling content)
        RewardsHubLoadingHeader()

        // Loading cards
        Column(
            modifier =
                Modifier.padding(
                    vertical = 16.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Two passes give four placeholder cards. spacedBy puts 16dp between the rows, and the
            // wrapping padding adds 16dp above and below.
            repeat(2) {
                // Row with 2 skeleton cards
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Left card
                    RewardsHubLoadingCard(
                        modifier = Modifier.weight(1f),
                    )

                    // Both cards use weight(1f), so they split the width left after this 8dp gap
                    // equally. In a 360dp row, each card is 176dp wide.
                    Spacer(modifier = Modifier.width(8.dp))

                    // Right card
                    RewardsHubLoadingCard(
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}
