/*
 * Turns a failed deposit response body into a DepositApiError by parsing it with Moshi as
 * DepositNetworkError. The result depends only on the body's content. Returning null leaves the
 * error to other NetworkErrorHandlingStrategy implementations.
 */
package com.garvevel.sportsbook.data.payment.data.remote

import com.squareup.moshi.Moshi
import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.remote.NetworkErrorHandlingStrategy
import com.garvevel.sportsbook.data.payment.data.remote.model.error.DepositNetworkError

class DepositErrorHandlingStrategy(private val moshi: Moshi) : NetworkErrorHandlingStrategy {
    override fun handleError(
        code: Int,
        body: String
    ): ApiError? {
        // Any parse failure turns into null here, so later strategies can handle the error.
        val networkError = try {
            moshi.adapter(DepositNetworkError::class.java).fromJson(body)
        } catch (e: Exception) {
            null
        }

        // A transaction id under inner takes precedence and yields InvalidSession. Otherwise
        // detail yields General. A body with neither field, or one that parsed to null, returns
        // null.
        return networkError?.let { error ->
            error.inner?.transactionId?.let {
                DepositApiError.InvalidSession(
                    transactionId = it
                )
            }
                ?: error.detail?.let {
                    DepositApiError.General(
                        message = it
                    )
                }
        }
    }
}
