/*
 * Holds one transaction's text fields, a positive flag and an optional property list.
 */
package com.garvevel.sportsbook.ui.transactions.model

data class TransactionItem(
    val id: String,
    val title: String,
    val date: String,
    val amount: String,
    val positive: Boolean,
    val properties: List<TransactionPropertyItem>?
)
