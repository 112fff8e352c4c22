/*
 * Runs a PayPal deposit in three stages: create an order for the amount, run the PayPal checkout
 * for that order id, then capture the order with retries. Each path that returns normally ends in
 * one call of onSuccess or onError. Server errors show their message when they are
 * DepositApiError.General, and a generic string otherwise.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.utils.StringProvider
import com.garvevel.sportsbook.data.payment.data.remote.DepositApiError
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.delay

class PayPalDepositHelper @Inject constructor(
    private val payPalClient: PayPalClient,
    private val payPalRepository: PayPalRepository,
    private val logger: Logger,
    private val stringProvider: StringProvider
) {

    suspend fun makePayPalDeposit(
        amount: String,
        onSuccess: suspend () -> Unit,
        onError: suspend (String) -> Unit
    ) {
        // Rounds half-up to two decimals, so "10.005" becomes "10.01" and "5" becomes "5.00". A
        // non-numeric string throws here, before any order exists.
        val newAmount = BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toString()

        when (val result = payPalRepository.createPayPalOrder(newAmount)) {
            is Result.Success -> {
                val orderId = result.content
                val orderResult = payPalClient.start(orderId)
                when (orderResult) {
                    is PayPalOrderResult.Success -> capturePayPalDeposit(orderResult.orderId, onSuccess, onError)
                    PayPalOrderResult.UserCancel -> {
                        // The created order is cancelled before the error is reported. The cancel
                        // result is not checked.
                        payPalRepository.cancelPayPalOrder(orderId)
                        onError(stringProvider.resolveString(R.string.paypal_deposit_user_cancel_error))
                    }
                    is PayPalOrderResult.Failure -> {
                        // Unlike a user cancel, an SDK failure leaves the order uncancelled.
                        logger.logInfo("PayPal SDK Error", orderResult.payPalSDKError.toString())
                        onError(orderResult.payPalSDKError.toString())
                    }
                }
            }
            is Result.Error -> {
                val message = (result.error as? DepositApiError.General)?.message
                    ?: stringProvider.resolveString(R.string.string_general_error)
                onError(message)
            }
        }
    }

    /**
     * Waits initialDelayMs times the attempt index before each try, so the defaults wait 0, 500
     * and 1000 ms.
     */
    private suspend fun capturePayPalDeposit(
        orderId: String,
        onSuccess: suspend () -> Unit,
        onError: suspend (String) -> Unit,
        maxRetries: Int = 3,
        initialDelayMs: Long = 500L
    ) {
        var currentAttempt = 0

        while (currentAttempt < maxRetries) {
            delay(initialDelayMs * currentAttempt)

            when (val result = payPalRepository.capturePayPalOrder(orderId)) {
                is Result.Success -> {
                    onSuccess()
                    return
                }
                is Result.Error -> {
                    val error = result.error
                    if (!isRetryable(error)) {
                        val message = (error as? DepositApiError.General)?.message
                            ?: stringProvider.resolveString(R.string.string_general_error)
                        onError(message)
                        return
                    }
                }
            }

            currentAttempt++
        }

        // Reached only when every attempt failed with a retryable error, so the last server
        // message is dropped.
        onError(stringProvider.resolveString(R.string.string_general_error))
    }

    // Conflicts and server errors are worth another capture attempt.
    private fun isRetryable(error: ApiError): Boolean {
        // Errors that are not ApiError.General have no code and are treated as final.
        val code = (error as? ApiError.General)?.code ?: return false
        return code == 409 || code in 500..599
    }
}
