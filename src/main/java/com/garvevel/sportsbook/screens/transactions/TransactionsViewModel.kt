/*
 * Drives the transactions screen. The selected transaction types and the date-range choice feed
 * two outputs: a paged transaction list, rebuilt whenever either value changes, and the filter UI
 * state. The balance display merges live socket updates with a one-time fetch started in init.
 * Pending withdrawals are loaded once at init, shrink when a cancel succeeds, and are re-exposed
 * with a formatted date and amount. The public update and reset functions only emit into the two
 * selection flows; everything downstream recomputes from those flows.
 */
package com.garvevel.sportsbook.screens.transactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.garvevel.sportsbook.analytics.WithdrawalAnalyticsManager
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.architecture.datasource.BalanceSocketDataSource
import com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal
import com.garvevel.sportsbook.data.payment.domain.worker.PaymentWorkerImpl
import com.garvevel.sportsbook.data.wallet.domain.model.Balance
import com.garvevel.sportsbook.data.wallet.domain.model.TransactionType
import com.garvevel.sportsbook.data.wallet.domain.worker.BalanceWorkerImpl
import com.garvevel.sportsbook.data.wallet.domain.worker.TransactionsHistoryWorkerImpl
import com.garvevel.sportsbook.data.wallet.ui.BalanceDisplayState
import com.garvevel.sportsbook.screens.transactions.model.DateRange
import com.garvevel.sportsbook.screens.transactions.model.TransactionFilters
import com.garvevel.sportsbook.screens.transactions.model.TransactionsDateRange
import com.garvevel.sportsbook.screens.transactions.model.TransactionsFilterItem
import com.garvevel.sportsbook.ui.extensions.formatMillis
import com.garvevel.sportsbook.ui.transactions.model.TransactionItem
import com.garvevel.sportsbook.ui.util.DateFormatPattern
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.time.LocalTime
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionsViewModel @Inject constructor(
    balanceInfoUiManager: BalanceInfoUiManager,
    private val balanceWorker: BalanceWorkerImpl,
    private val transactionsHistoryWorker: TransactionsHistoryWorkerImpl,
    private val transactionsHistoryUiManager: TransactionsHistoryUiManager,
    private val transactionsDateRangeMapper: TransactionsDateRangeMapper,
    balanceSocketDataSource: BalanceSocketDataSource,
    private val paymentWorker: PaymentWorkerImpl,
    private val globalCommandManager: GlobalCommandManager,
    private val analyticsManager: WithdrawalAnalyticsManager,
) : ViewModel() {
    companion object {
        /**
         * Holds every TransactionType entry. It is the starting value of selectedTypes and the
         * value resetTypeFilters restores, so "no type filter" means all types are sent to the
         * paging source.
         */
        val allTransactionTypes = TransactionType.entries.toList()
    }

    /**
     * Has no replay buffer, so a balance emitted here reaches only collectors active at that
     * moment; balanceDisplay is declared above init and collects eagerly.
     */
    private val balanceEvents = MutableSharedFlow<Balance>()
    val selectedTypes = MutableStateFlow(allTransactionTypes)
    /**
     * Null means no range was chosen. The when in transactions sends null to its else branch, so
     * the default list covers roughly the last 30 days.
     */
    val dateRangeSelection = MutableStateFlow<TransactionsDateRange?>(null)
    /**
     * Unformatted withdrawals as returned by the worker; pendingWithdrawalItems derives the
     * display copies from this list.
     */
    val pendingWithdrawals = MutableStateFlow<List<PendingWithdrawal>>(emptyList())

    /**
     * Turns each (types, range) pair into server-format date strings, where a null "to" leaves the
     * range open-ended. The result pages 100 items at a time and prefetches when the UI is within
     * 20 items of the loaded end. Each PagingData passes through generateUiTransactions and is
     * cached in viewModelScope, so recollection does not reload pages.
     */
    val transactions: Flow<PagingData<TransactionItem>> =
        combine(
            selectedTypes,
            dateRangeSelection,
        ) { types, dateRangeFilter ->
            val dateRange =
                when (dateRangeFilter) {
                    is TransactionsDateRange.Custom ->
                        DateRange(
                            from = dateRangeFilter.from.formatMillis(DateFormatPattern.SERVER_FORMAT),
                            to = dateRangeFilter.to.formatMillis(DateFormatPattern.SERVER_FORMAT),
                        )

                    // Sets the current time to LocalTime.MIN, giving midnight today. For example,
                    // at 15:42 the range starts at 00:00 the same day with no end.
                    TransactionsDateRange.Today -> {
                        val startOfDayMonth =
                            transactionsDateRangeMapper
                                .dateUtil
                                .currentTimeProvider()
                                .with(LocalTime.MIN)

                        DateRange(
                            from = transactionsDateRangeMapper.dateUtil.toEpochMillis(startOfDayMonth).formatMillis(DateFormatPattern.SERVER_FORMAT),
                            to = null,
                        )
                    }

                    TransactionsDateRange.ThisMonth -> {
                        // Passes 0 to startOfMonthMillis, while PastMonth passes 1 to the same
                        // call; neither branch sets an end bound.
                        val startOfDayMonth = transactionsDateRangeMapper.dateUtil.startOfMonthMillis(0L)
                        DateRange(
                            from = startOfDayMonth.formatMillis(DateFormatPattern.SERVER_FORMAT),
                            to = null,
                        )
                    }

                    TransactionsDateRange.PastMonth -> {
                        val startOfDayMonth = transactionsDateRangeMapper.dateUtil.startOfMonthMillis(1L)
                        // Moves back one month, then to that month's last day at LocalTime.MAX. On
                        // 31 March, minusMonths(1) clamps to the end of February, and
                        // lastDayOfMonth keeps that day. The end is therefore that day at
                        // 23:59:59.999999999 before millisecond conversion.
                        val endOfMonth =
                            transactionsDateRangeMapper
                                .dateUtil
                                .currentTimeProvider()
                                .minusMonths(1)
                                .with(TemporalAdjusters.lastDayOfMonth())
                                .with(LocalTime.MAX)

                        DateRange(
                            from = startOfDayMonth.formatMillis(DateFormatPattern.SERVER_FORMAT),
                            to = transactionsDateRangeMapper.dateUtil.toEpochMillis(endOfMonth).formatMillis(DateFormatPattern.SERVER_FORMAT),
                        )
                    }

                    else -> {
                        // Covers null and any other range value: 30 days back from now, at
                        // midnight. On 15 April at 10:00, the range starts 16 March at 00:00 with
                        // no end.
                        val startOfDayMonth =
                            transactionsDateRangeMapper
                                .dateUtil
                                .currentTimeProvider()
                                .minusDays(30L)
                                .with(LocalTime.MIN)

                        DateRange(
                            from = transactionsDateRangeMapper.dateUtil.toEpochMillis(startOfDayMonth).formatMillis(DateFormatPattern.SERVER_FORMAT),
                            to = null,
                        )
                    }
                }
            // Each distinct filter pair gives a factory that builds a fresh paging source on every
            // load, refreshes included; flatMapLatest drops the old Pager so pages from a stale
            // filter never reach the UI.
            { TransactionsPagingSource(transactionsHistoryWorker, types, dateRange) }
        }.flatMapLatest { source ->
            Pager(
                PagingConfig(
                    pageSize = 100,
                    prefetchDistance = 20,
                    initialLoadSize = 100,
                ),
            ) { source() }.flow.map { data ->
                transactionsHistoryUiManager.generateUiTransactions(data)
            }.cachedIn(viewModelScope)
        }

    /**
     * Recomputed whenever either selection changes. Because sharing starts eagerly, the empty
     * TransactionsFilterItem placeholders show only until the first combined value arrives.
     */
    val filters =
        combine(
            dateRangeSelection,
            selectedTypes,
            transactionsHistoryUiManager::generateFiltersState,
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = TransactionFilters(dateRangeFilter = TransactionsFilterItem(), typeFilter = TransactionsFilterItem()),
        )

    /**
     * Socket pushes and the fetched balance share one stream, so whichever arrives last sets the
     * display. A null playable, bonus or withdrawable value is passed to formatCurrency as null
     * rather than zero.
     */
    val balanceDisplay =
        merge(balanceSocketDataSource.value, balanceEvents).map {
            BalanceDisplayState(
                amountStringTotal =
                    balanceInfoUiManager.currencyFormatter.formatCurrency(
                        it.playable?.toBigDecimal(),
                    ),
                amountStringBonus =
                    balanceInfoUiManager.currencyFormatter.formatCurrency(
                        it.bonus?.toBigDecimal(),
                    ),
                amountStringWithdraw =
                    balanceInfoUiManager.currencyFormatter.formatCurrency(
                        it.withdrawable?.toBigDecimal(),
                    ),
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue =
                BalanceDisplayState(
                    amountStringTotal = "$0",
                    amountStringBonus = "$0",
                    amountStringWithdraw = "$0",
                ),
        )

    /**
     * The two loads run as independent coroutines. A failed result is dropped without retry,
     * leaving the "$0" placeholders or an empty pending list.
     */
    init {
        // Only the balance fetch is moved to Dispatchers.IO; the withdrawal fetch runs on
        // viewModelScope's own dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            val result = balanceWorker.getBalance()

            if (result is Result.Success) {
                balanceEvents.emit(result.content)
            }
        }
        viewModelScope.launch {
            paymentWorker.getPendingWithdrawals().let { result ->
                if (result is Result.Success) {
                    pendingWithdrawals.emit(result.content)
                }
            }
        }
    }

    /**
     * Not converted with stateIn, so each collector runs its own mapping. Every cancel that
     * changes pendingWithdrawals re-emits the whole formatted list.
     */
    val pendingWithdrawalItems = pendingWithdrawals.map {
        // Reuses the PendingWithdrawal type for display, replacing createdAt and amount with
        // formatted text and keeping id and processor so cancelPendingWithdrawal can still match
        // by id.
        it.map { withdrawal ->
            PendingWithdrawal(
                id = withdrawal.id,
                createdAt = transactionsHistoryUiManager.dateUtil.formatDateTime(
                    withdrawal.createdAt,
                ),
                amount = transactionsHistoryUiManager.currencyFormatter.formatCurrencyOrZero(BigDecimal(withdrawal.amount)),
                processor = withdrawal.processor,
            )
        }
    }

    /**
     * Navigation goes through the shared command manager as an internal deeplink, sent from a
     * coroutine in viewModelScope.
     */
    fun openBalanceExplanation() {
        viewModelScope.launch {
            globalCommandManager.send(
                NavigateCommand.DeeplinkInternal("sportsbook://sheet/balance_explanation"),
            )
        }
    }

    /**
     * Success and failure each send one event; a cancelled withdrawal leaves the pending list.
     */
    fun cancelPendingWithdrawal(withdrawalId: String) {
        viewModelScope.launch {
            paymentWorker.cancelPendingWithdrawal(withdrawalId).let { result ->
                when (result) {
                    is Result.Success -> {
                        analyticsManager.trackCancelSucceeded()
                        // update applies the filter atomically against the current list. Every
                        // entry with a matching id is removed, and an unknown id leaves the list
                        // unchanged.
                        pendingWithdrawals.update { list -> list.filterNot { it.id == withdrawalId } }
                    }
                    is Result.Error -> analyticsManager.trackCancelFailed()
                }
            }
        }
    }

    /**
     * A StateFlow ignores a value equal to its current one, so choosing the same range again does
     * not rebuild the Pager.
     */
    fun updateDateRangeFilter(dateRange: TransactionsDateRange?) {
        viewModelScope.launch {
            dateRangeSelection.emit(dateRange)
        }
    }

    /**
     * The given list replaces the selection unchanged and is passed as-is to the paging source on
     * the next rebuild.
     */
    fun updateTypeFilters(
        types: List<TransactionType>,
    ) {
        viewModelScope.launch {
            selectedTypes.emit(types)
        }
    }

    /**
     * Restoring null sends transactions back to the 30-day else branch.
     */
    fun resetDateRangeFilters() {
        viewModelScope.launch {
            dateRangeSelection.emit(null)
        }
    }

    /**
     * Restores the full type list, which is also the starting state.
     */
    fun resetTypeFilters() {
        viewModelScope.launch {
            selectedTypes.emit(allTransactionTypes)
        }
    }
}
