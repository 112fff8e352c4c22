/*
 * Transaction kinds, keyed by the integer code the service uses in requests and responses.
 */
package com.garvevel.sportsbook.data.wallet.domain.model

enum class TransactionType(val value: Int) {
    WAGER(value = 1),
    DEPOSIT(value = 2),
    WINNINGS(value = 3),
    WITHDRAWAL(value = 4),
    BONUS(value = 5),
    CANCELLATION(value = 6),
    FANTASY_TRANSFER(value = 7);

    companion object
}
