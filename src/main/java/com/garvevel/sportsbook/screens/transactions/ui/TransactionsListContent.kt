/*
 * Builds the transactions screen's lazy-list content as a callable object: invoking it on a
 * LazyListScope adds four fixed leading items, then rows chosen from the paging load states. All
 * data, callbacks and mutable UI state come in through the constructor, so each invocation
 * reflects the load states captured when the instance was created. The order of rows is header
 * items, the refresh-dependent body, an optional append row, then an optional empty marker.
 */
package com.garvevel.sportsbook.screens.transactions.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.garvevel.sportsbook.screens.transactions.TransactionsViewModel

class TransactionsListContent(
    private val loadStates: CombinedLoadStates,
    private val pagingItems: LazyPagingItems<TransactionListItem>,
    private val viewModel: TransactionsViewModel,
    private val onFilterClick: () -> Unit,
    private val onSortClick: () -> Unit,
    private val sortMenuExpanded: MutableState<Boolean>,
    private val onItemClick: (TransactionListItem) -> Unit,
    private val onFilterSelected: (SortAction) -> Unit,
    private val selectedFilter: MutableState<SortAction?>,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val dialogVisible: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    /**
     * run makes item and items resolve against the given scope, so this object can be passed
     * wherever a LazyListScope lambda is expected.
     */
    override fun invoke(scope: LazyListScope): Unit = scope.run {
        // The constant keys let the lazy list keep these items' identity across recompositions;
        // the dialog item below has no key, so the list identifies it by its position.
        item(key = 2131952436) {
            balanceHeader(
                viewModel = viewModel,
                onFilterClick = onFilterClick,
                onSortClick = onSortClick,
                sortMenuExpanded = sortMenuExpanded
            )
        }

        item(key = 2131952302) {
            pendingTransactions(
                onItemClick = onItemClick,
                onFilterSelected = onFilterSelected,
                selectedFilter = selectedFilter
            )
        }

        item(key = 2131952437) {
            TransactionsListHeader()
        }

        item {
            filterDialog(
                onDismiss = onDismiss,
                onConfirm = onConfirm,
                dialogVisible = dialogVisible
            )
        }

        // Exactly one body is emitted per refresh state: Loading gives eight placeholder rows,
        // Error a single error row, and NotLoading a single item holding the loaded list.
        when (loadStates.refresh) {
            is LoadState.Loading -> items(count = 8) {
                ShimmerListItem()
            }

            is LoadState.Error -> item {
                errorItem(pagingItems = pagingItems)
            }

            else -> item {
                pagingItemsList(pagingItems = pagingItems, onItemClick = onItemClick)
            }
        }

        // At most one trailing row is added for the append state; NotLoading adds nothing.
        when (loadStates.append) {
            is LoadState.Loading -> item { CircularProgressIndicator() }

            is LoadState.Error -> item { appendErrorItem(pagingItems) }

            else -> {}
        }

        val prependEndReached = loadStates.prepend.endOfPaginationReached
        // This check does not look at the refresh or append states, only at prepend reaching its
        // end and the current snapshot having no items.
        if (prependEndReached && pagingItems.itemSnapshotList.isEmpty()) {
            item { noTransactions() }
        }
    }
}
