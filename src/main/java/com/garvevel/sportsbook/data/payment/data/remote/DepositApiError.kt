/*
 * Deposit failures: an invalid session with its transaction id, or a general error message.
 */
package com.garvevel.sportsbook.data.payment.data.remote

import com.garvevel.sportsbook.data.common.ApiError

sealed interface DepositApiError : ApiError {
    data class InvalidSession(val transactionId: String) : DepositApiError
    data class General(val message: String) : DepositApiError
}
