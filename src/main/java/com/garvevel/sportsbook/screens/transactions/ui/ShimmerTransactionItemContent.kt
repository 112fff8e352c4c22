/*
 * Draws one full-width placeholder card for a transactions row still loading.
 */
package com.garvevel.sportsbook.screens.transactions.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.garvevel.sportsbook.screens.transactions.component.ShimmerTransactionCard

/**
 * fillParentMaxWidth sizes the card to the list's viewport width.
 */
internal val shimmerTransactionItemContent: @Composable LazyItemScope.() -> Unit = {
  ShimmerTransactionCard(
      modifier = screenPadding.fillParentMaxWidth()
  )
}
