/*
 * Closed set of range choices: three fixed presets, plus Custom holding from and to as Long
 * values.
 */
package com.garvevel.sportsbook.screens.transactions.model

sealed interface TransactionsDateRange {
    data object ThisMonth : TransactionsDateRange
    data object PastMonth : TransactionsDateRange
    data object Today : TransactionsDateRange
    data class Custom(
        val from: Long,
        val to: Long
    ) : TransactionsDateRange
}
