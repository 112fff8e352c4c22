/*
 * Maps the integer result code of a transaction to success or failure.
 */
package com.garvevel.sportsbook.data.wallet.domain.model

enum class TransactionStatus(val value: Int) {
    SUCCESS(value = 1),
    FAILED(value = 2);

    companion object
}
