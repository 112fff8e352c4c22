/*
 * Shows featured markets in a horizontally scrolling lazy row, padded 12dp on each side with 8dp
 * between items.
 */
package com.garvevel.sportsbook.screens.pickemplus.featuredmarkets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun FeaturedMarketsCarousel(
    featuredMarkets: List<Any>,
    onClickSelection: (Any?, Any?) -> Unit
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Creates one item per market, but each item gets only its index, not the market itself.
        items(
            count = featuredMarkets.size
        ) { index ->
            FeaturedMarketsCarouselItem(index)
        }
    }
}
