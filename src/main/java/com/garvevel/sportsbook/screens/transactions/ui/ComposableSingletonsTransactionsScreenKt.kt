/*
 * Holds the transactions list's state-free item bodies as fixed lambda values, so every call site
 * reuses one instance rather than building a new lambda on each recomposition.
 */
package com.garvevel.sportsbook.screens.transactions.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared, state-free item contents of the transactions list.
internal object ComposableSingletonsTransactionsScreenKt {
  val loadingMoreTransactions: @Composable LazyItemScope.() -> Unit =
      loadingMoreTransactionsContent

  /**
   * Takes the item index, so it fits an indexed items block.
   */
  val shimmerTransactionItems: @Composable LazyItemScope.(Int) -> Unit =
      shimmerTransactionItemsContent

  val shimmerTransactionItem: @Composable LazyItemScope.() -> Unit =
      shimmerTransactionItemContent

  val transactionsHeader: @Composable LazyItemScope.() -> Unit =
      transactionsHeaderContent
}
