/*
 * Loads transaction history for Paging one numbered page at a time, asking the repository behind
 * the worker for entries that match the given types and date range. Pages count from 1. load turns
 * each successful result into a page with keys for the pages on either side. getRefreshKey picks
 * the page number to reload from the scroll position.
 */
package com.garvevel.sportsbook.screens.transactions

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.wallet.domain.model.Transaction
import com.garvevel.sportsbook.data.wallet.domain.model.TransactionType
import com.garvevel.sportsbook.data.wallet.domain.worker.TransactionsHistoryWorkerImpl
import com.garvevel.sportsbook.screens.transactions.model.DateRange

class TransactionsPagingSource(
    private val transactionsHistoryWorker: TransactionsHistoryWorkerImpl,
    private val types: List<TransactionType>,
    private val dateRange: DateRange
) : PagingSource<Int, Transaction>() {
    // Derives the page to reload from the page closest to the anchor position.
    override fun getRefreshKey(state: PagingState<Int, Transaction>): Int? {
        // If the closest page has prevKey 2, it was page 3, so page 3 reloads. The first page has
        // no prevKey, so its nextKey of 2 minus one gives 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Transaction> {
        // A null key marks the first load, which starts at page 1.
        val pageNumber = params.key ?: 1
        return when (
            val result = transactionsHistoryWorker.transactionsRepository.fetchTransactionsHistory(
                dateRange.from,
                dateRange.to,
                pageNumber,
                params.loadSize,
                types
            )
        ) {
            is Result.Success -> {
                // A page shorter than loadSize is taken as the last one, so nextKey is null and
                // paging stops. A full page always asks for one more, which may come back empty.
                LoadResult.Page(
                    data = result.content,
                    prevKey = if (pageNumber == 1) null else pageNumber - 1,
                    nextKey = if (result.content.size >= params.loadSize) pageNumber + 1 else null
                )
            }
            is Result.Error -> {
                // Any repository error becomes a plain Exception, which Paging reports as a failed
                // load state.
                LoadResult.Error(Exception())
            }
        }
    }
}
