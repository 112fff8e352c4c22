/*
 * Models a selectable date-range filter entry with a title and a selection flag. Default wraps any
 * range, while Custom narrows its range to TransactionsDateRange.Custom and adds maxDate plus from
 * and to strings.
 */
package com.garvevel.sportsbook.screens.transactions.model

sealed class TransactionsDateRangeFilterItem(
    open val title: String,
    open val selected: Boolean,
    open val dateRange: TransactionsDateRange
) {
    data class Default(
        override val title: String,
        override val selected: Boolean,
        override val dateRange: TransactionsDateRange
    ) : TransactionsDateRangeFilterItem(title, selected, dateRange)

    data class Custom(
        override val title: String,
        override val selected: Boolean,
        override val dateRange: TransactionsDateRange.Custom,
        val maxDate: Long,
        val from: String,
        val to: String
    ) : TransactionsDateRangeFilterItem(title, selected, dateRange)
}
