/*
 * Domain record of one wallet transaction built by TransactionsRepository. Every field may be
 * null.
 */
package com.garvevel.sportsbook.data.wallet.domain.model

data class Transaction(
    val id: String?,
    val date: String?,
    val type: TransactionType?,
    val amount: Double?,
    val result: TransactionStatus?,
    val description: String?,
    val balance: Double?,
)
