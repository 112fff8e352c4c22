/*
 * Generic filter entry state; the defaults give an untitled, unselected item.
 */
package com.garvevel.sportsbook.screens.transactions.model

data class TransactionsFilterItem(
    val title: String = "",
    val selected: Boolean = false
)
