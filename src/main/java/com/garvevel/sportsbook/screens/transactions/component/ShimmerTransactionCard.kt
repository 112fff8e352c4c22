/*
 * Draws a rounded placeholder card with the shimmer effect and the theme's placeholder colour,
 * standing in for a transaction card while content is loading.
 */
package com.garvevel.sportsbook.screens.transactions.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.extensions.shimmer
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * The caller's modifier comes before the clip and shimmer, so any size or padding it sets applies
 * to the shimmering area as well.
 */
@Composable
fun ShimmerTransactionCard(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .shimmer(1000 / 2),
        color = UnderdogTheme.colors.placeholderBackground
    ) {
        // An empty box sets the card's height from its width: a 307dp wide card is about 200dp
        // tall (307 / 1.533).
        Box(modifier = Modifier.aspectRatio(1.533f))
    }
}
