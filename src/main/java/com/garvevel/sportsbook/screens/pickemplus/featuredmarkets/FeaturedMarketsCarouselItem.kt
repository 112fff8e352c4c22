/*
 * Lazy-item composable that takes an item's index and draws nothing.
 */
package com.garvevel.sportsbook.screens.pickemplus.featuredmarkets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.FeaturedMarketsCarouselItem(index: Int) {
}
