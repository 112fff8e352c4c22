package com.garvevel.sportsbook.screens.transactions.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.garvevel.sportsbook.screens.transactions.component.ShimmerTransactionCard

// The item index is not used; every placeholder row looks the same.
internal val shimmerTransactionItemsContent: @Composable LazyItemScope.(Int) -> Unit = {
  ShimmerTransactionCard(
      modifier = screenPadding.fillParentMaxWidth()
  )
}
