/*
 * Places the transactions header as a list item with the shared screen padding.
 */
package com.garvevel.sportsbook.screens.transactions.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val transactionsHeaderContent: @Composable LazyItemScope.() -> Unit = {
  TransactionsHeader(modifier = screenPadding)
}
