/*
 * Row-scoped chip content composable that takes no parameters and emits nothing.
 */
package com.garvevel.sportsbook.screens.pickemplus.featuredmarkets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.FeaturedSelectionChipContent() {
}
