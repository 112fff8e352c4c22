/*
 * Pairs a TransactionType with a display title and whether it is selected.
 */
package com.garvevel.sportsbook.screens.transactions.model

import com.garvevel.sportsbook.data.wallet.domain.model.TransactionType

data class TransactionsTypeFilterItem(
    val type: TransactionType,
    val title: String,
    val selected: Boolean
)
