/*
 * Turns wallet transactions and filter choices into the labels and list items of the transactions
 * history screen. Text comes from the context of TransactionsScreenStringProvider, dates from
 * formatMillis or DateUtil, and amounts from CurrencyFormatter. Before formatting, each Double
 * amount is parsed through its string form into a BigDecimal, so a value like 0.1 keeps its short
 * decimal digits. formatDateRange and formatTransactionType are the base formatters that
 * generateTransactionDates, generateFiltersState and generateUiTransactions reuse. The type filter
 * counts as selected whenever the list's size differs from the number of TransactionType entries,
 * so an empty list is selected too and gets the generic filter label. A row gets a plus sign and
 * the positive flag only when its amount exceeds Double.MIN_VALUE, the smallest positive double,
 * so null, zero and negative amounts stay unsigned.
 */
package com.garvevel.sportsbook.screens.transactions

import androidx.paging.PagingData
import androidx.paging.map
import com.garvevel.sportsbook.data.wallet.domain.model.Transaction
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.wallet.domain.model.TransactionType
import com.garvevel.sportsbook.screens.transactions.model.TransactionFilters
import com.garvevel.sportsbook.screens.transactions.model.TransactionsFilterItem
import com.garvevel.sportsbook.screens.transactions.model.TransactionsDateRange
import com.garvevel.sportsbook.screens.transactions.model.TransactionsDateRangeFilterItem
import com.garvevel.sportsbook.ui.extensions.formatMillis
import com.garvevel.sportsbook.ui.transactions.model.TransactionItem
import com.garvevel.sportsbook.ui.transactions.model.TransactionPropertyItem
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import com.garvevel.sportsbook.ui.util.DateFormatPattern
import com.garvevel.sportsbook.ui.util.DateUtil
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * Keeps no mutable state, so any call can be repeated. Only maxDate and the formatted dates depend
 * on the clock or the device zone.
 */
class TransactionsHistoryUiManager @Inject constructor(
    val dateUtil: DateUtil,
    val currencyFormatter: CurrencyFormatter,
    private val transactionsScreenStringProvider: TransactionsScreenStringProvider,
) {

    /**
     * The preset ranges, in the order the filter sheet lists them before the custom entry.
     */
    val dateRanges: List<TransactionsDateRange> = listOf(
        TransactionsDateRange.Today,
        TransactionsDateRange.ThisMonth,
        TransactionsDateRange.PastMonth
    )

    fun formatDateRange(range: TransactionsDateRange): String {
        // Any range other than Custom and the three presets falls through to the all-time label.
        return when (range) {
            is TransactionsDateRange.Custom -> {
                // Both ends are moved to the start of their day in the device zone. Two instants
                // on the same local day, say 09:00 and 18:00, then compare equal and get one date
                // label. Otherwise the label is "from - to", each side formatted from the raw
                // millis.
                val fromDate = ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(range.from),
                    ZoneId.systemDefault()
                ).with(LocalTime.MIN)
                val toDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(range.to), ZoneId.systemDefault())
                    .with(LocalTime.MIN)
                if (fromDate.toInstant().toEpochMilli() == toDate.toInstant().toEpochMilli()) {
                    range.from.formatMillis(DateFormatPattern.MMM_D_YYYY)
                } else {
                    "${range.from.formatMillis(DateFormatPattern.MMM_D_YYYY)} - ${
                        range.to.formatMillis(DateFormatPattern.MMM_D_YYYY)
                    }"
                }
            }

            is TransactionsDateRange.Today -> transactionsScreenStringProvider.context.getString(R.string.transactions_range_today)
            is TransactionsDateRange.ThisMonth ->
                transactionsScreenStringProvider.context.getString(R.string.transactions_range_this_month)

            is TransactionsDateRange.PastMonth ->
                transactionsScreenStringProvider.context.getString(R.string.transactions_range_past_month)

            else -> transactionsScreenStringProvider.context.getString(R.string.transactions_range_all_time)
        }
    }

    /**
     * A null type, or one not listed here, yields an empty string, so a row's title can be blank.
     */
    fun formatTransactionType(type: TransactionType?): String {
        return when (type) {
            TransactionType.WAGER -> transactionsScreenStringProvider.context.getString(R.string.transaction_type_wager)
            TransactionType.DEPOSIT -> transactionsScreenStringProvider.context.getString(R.string.transaction_type_deposit)
            TransactionType.BONUS -> transactionsScreenStringProvider.context.getString(R.string.transaction_type_bonus)
            TransactionType.WINNINGS -> transactionsScreenStringProvider.context.getString(R.string.transaction_type_winnings)
            TransactionType.WITHDRAWAL -> transactionsScreenStringProvider.context.getString(R.string.transaction_type_withdrawal)
            TransactionType.CANCELLATION ->
                transactionsScreenStringProvider.context.getString(R.string.transaction_type_cancellation)

            TransactionType.FANTASY_TRANSFER ->
                transactionsScreenStringProvider.context.getString(R.string.transaction_type_fantasy_transfer)

            else -> ""
        }
    }

    /** The preset ranges, then the custom range labelled by its dates; the selected range is marked. */
    fun generateTransactionDates(selected: TransactionsDateRange?, custom: TransactionsDateRange.Custom) =
        dateRanges.map<TransactionsDateRange, TransactionsDateRangeFilterItem> {
            // Presets are marked by equality with selected. The custom entry is marked whenever
            // selected is any Custom, even one that differs from custom. Its maxDate is the
            // current time from dateUtil, read on each call.
            TransactionsDateRangeFilterItem.Default(formatDateRange(it), selected == it, it)
        } + TransactionsDateRangeFilterItem.Custom(
            title = formatDateRange(custom),
            selected = selected is TransactionsDateRange.Custom,
            dateRange = custom,
            maxDate = dateUtil.nowMillis(),
            from = custom.from.formatMillis(DateFormatPattern.MMM_D_YYYY),
            to = custom.to.formatMillis(DateFormatPattern.MMM_D_YYYY),
        )

    /**
     * Button labels for the filter row. No range means the 30-day default; a type filter is
     * selected when it leaves out some types, and is labelled by its type when only one is left.
     */
    fun generateFiltersState(dateRange: TransactionsDateRange?, types: List<TransactionType>) = TransactionFilters(
        dateRangeFilter = TransactionsFilterItem(
            dateRange?.let(::formatDateRange) ?: transactionsScreenStringProvider.context.getString(R.string.transactions_range_all_time),
            dateRange != null,
        ),
        typeFilter = TransactionsFilterItem(
            types.singleOrNull()?.let(::formatTransactionType)
                ?: transactionsScreenStringProvider.context.getString(R.string.filter),
            types.size != TransactionType.entries.size,
        ),
    )

    // Maps wallet transactions to the list items shown in the history screen
    fun generateUiTransactions(transactions: PagingData<Transaction>): PagingData<TransactionItem> =
        transactions.map { transaction ->
            TransactionItem(
                id = transaction.id.orEmpty(),
                title = formatTransactionType(transaction.type),
                date = transaction.date?.let { dateUtil.formatDateTime(it) }.orEmpty(),
                amount = currencyFormatter.formatCurrencyOrZero(
                    transaction.amount?.toString()?.let { BigDecimal(it) }
                ).let { amount ->
                    if ((transaction.amount ?: Double.MIN_VALUE) > Double.MIN_VALUE) "+$amount" else amount
                },
                positive = (transaction.amount ?: Double.MIN_VALUE) > Double.MIN_VALUE,
                properties = buildList {
                    // Each row's properties are its type-specific entries first, then the id
                    // entry, which every row gets even when the id is null.
                    val context = transactionsScreenStringProvider.context
                    // Wager and cancellation rows show the description as a large item. Deposit,
                    // bonus and withdrawal rows show it as a default item under a method or bonus
                    // title.
                    val transactionFlow: List<TransactionPropertyItem> = when (transaction.type) {
                        TransactionType.WAGER, TransactionType.CANCELLATION -> listOf(
                            TransactionPropertyItem.Large(
                                title = context.getString(R.string.transaction_property_description),
                                value = transaction.description
                            )
                        )

                        TransactionType.DEPOSIT -> listOf(
                            TransactionPropertyItem.Default(
                                title = context.getString(R.string.transaction_property_deposit_method),
                                value = transaction.description
                            )
                        )

                        TransactionType.BONUS -> listOf(
                            TransactionPropertyItem.Default(
                                title = context.getString(R.string.transaction_property_bonus),
                                value = transaction.description
                            )
                        )

                        // Winnings, fantasy transfers, a null type and any unlisted type add
                        // nothing here, leaving only the id entry.
                        TransactionType.WINNINGS, TransactionType.FANTASY_TRANSFER -> emptyList()
                        TransactionType.WITHDRAWAL -> listOf(
                            TransactionPropertyItem.Default(
                                context.getString(R.string.transaction_property_withdrawal_method),
                                transaction.description
                            )
                        )

                        else -> listOf()
                    }
                    addAll(transactionFlow)
                    // This item takes the raw id, while the row's id field uses an empty string
                    // for a null id.
                    add(TransactionPropertyItem.Large(
                        title = context.getString(R.string.transaction_property_id),
                        value = transaction.id
                    ))
                }
            )
        }
}
