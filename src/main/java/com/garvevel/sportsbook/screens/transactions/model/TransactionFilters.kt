/*
 * Bundles the date-range and type filter items into one value.
 */
package com.garvevel.sportsbook.screens.transactions.model

data class TransactionFilters(
    val dateRangeFilter: TransactionsFilterItem,
    val typeFilter: TransactionsFilterItem
)
