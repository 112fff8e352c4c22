/*
 * Builds the transactions screen: a toolbar above a lazy list. The list rows are the balance card,
 * pending withdrawals, filter buttons, paged transactions and error rows. The view model's flows
 * are collected here into States and one LazyPagingItems, and these are handed to small row
 * classes that read them only when drawn. transactionsListContent then uses the paging load states
 * to decide which error rows surround the paged items.
 */
package com.garvevel.sportsbook.screens.transactions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.garvevel.sportsbook.screens.transactions.TransactionsViewModel
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal
import com.garvevel.sportsbook.ui.transactions.model.TransactionItem

@Composable
internal fun TransactionsScreen(
    modifier: Modifier,
    viewModel: TransactionsViewModel,
    onDepositClick: () -> Unit,
    onWithdrawClick: () -> Unit,
    onFilterClick: () -> Unit,
    onSortClick: () -> Unit,
    onItemClick: (String) -> Unit,
    onCancelWithdrawal: (PendingWithdrawal) -> Unit,
    toolbarManager: ToolbarManager,
) {
    val listState = rememberLazyListState()
    val balanceState = viewModel.balanceDisplay.collectAsStateWithLifecycle()
    // This single LazyPagingItems is shared by the paged rows and both error rows, so a retry from
    // either error row acts on the same paging stream.
    val pagingItems = viewModel.transactions.collectAsLazyPagingItems()
    val loadState = pagingItems.loadState
    val filters = viewModel.filters.collectAsStateWithLifecycle()
    // The pending card first renders with an empty list until the flow emits.
    val pendingAfterUpdates = viewModel.pendingWithdrawalItems
        .collectAsStateWithLifecycle(initialValue = emptyList())

    Column(
        modifier = modifier.background(color = UnderdogTheme.colors.background),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        UnderdogToolbar(
            modifier = Modifier.fillMaxWidth().safeDrawingPadding(),
            title = stringResource(com.garvevel.sportsbook.R.string.screen_title_transactions),
            showBackButton = true,
            toolbarManager = toolbarManager
        )
        LazyColumn(
            state = listState,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
            contentPadding = PaddingValues(vertical = 16.dp),
            userScrollEnabled = loadState.refresh != LoadState.Loading,
        ) {

            // The row objects hold callbacks and States rather than values, so each row reads
            // current data at draw time.
            val balanceItem = TransactionsBalanceItem(
                viewModel,
                onDepositClick,
                onWithdrawClick,
                balanceState
            )

            val filterItem = TransactionsFilterItem(
                onFilterClick,
                onSortClick,
                filters
            )

            val pendingItem = TransactionsPendingItem(
                onItemClick,
                onCancelWithdrawal,
                pendingAfterUpdates
            )

            val pagingItem = TransactionsPagingItems(
                pagingItems,
                onItemClick
            )

            val errorItem = TransactionsErrorItem(
                pagingItems
            )

            val retryItem = TransactionsRetryItem(
                pagingItems
            )

            transactionsListContent(
                loadState,
                pagingItems,
                balanceItem,
                filterItem,
                pendingItem,
                pagingItem,
                errorItem,
                retryItem
            )
        }
    }
}

// Balance, pending withdrawals and filters come first; the error items depend on the paging load states.
private fun LazyListScope.transactionsListContent(
    loadState: CombinedLoadStates,
    pagingItems: LazyPagingItems<TransactionItem>,
    balanceItem: TransactionsBalanceItem,
    filterItem: TransactionsFilterItem,
    pendingItem: TransactionsPendingItem,
    pagingItem: TransactionsPagingItems,
    errorItem: TransactionsErrorItem,
    retryItem: TransactionsRetryItem,
) {
    // The three header rows are added in every load state, so the balance and filters stay
    // reachable even when the first page fails.
    item { balanceItem(this) }
    item { pendingItem(this) }
    item { filterItem(this) }
    // A refresh error places the error row between the filters and the paged items. With zero
    // items loaded, it is the last row.
    if (loadState.refresh is LoadState.Error) {
        item { errorItem(this) }
    }
    // Each index below itemCount becomes a row. An index whose item is still null renders nothing
    // through the early return in TransactionsPagingItems.
    items(count = pagingItems.itemCount) { index -> pagingItem(this, index) }
    // An append error means the loaded pages stay visible but the next page failed, so the retry
    // row goes after the last loaded card.
    if (loadState.append is LoadState.Error) {
        item { retryItem(this) }
    }
}

/**
 * Stacks a title and a description across the full width, with the description 12 dp lower. Both
 * texts use the primary text colour.
 */
@Composable
fun TransactionsHeader(modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(com.garvevel.sportsbook.R.string.screen_header_transactions),
            style = UnderdogTheme.typography.title.copy(color = UnderdogTheme.colors.textPrimary),
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            text = stringResource(com.garvevel.sportsbook.R.string.screen_description_transactions),
            style = UnderdogTheme.typography.body.copy(color = UnderdogTheme.colors.textPrimary),
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp)
        )
    }
}

/**
 * This shared 16 dp horizontal inset is used by the paged, pending and error rows. The balance and
 * filter rows apply the same 16 dp themselves.
 */
val screenPadding = Modifier.padding(horizontal = 16.dp)
