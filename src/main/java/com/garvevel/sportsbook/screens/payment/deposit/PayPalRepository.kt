/*
 * Wraps each PayPal service call in ApiRequestExecutor so that callers receive a Result. Order
 * creation maps the success content down to the order id, and the other calls use the
 * empty-response executor.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.remote.model.post.CreatePayPalOrderPostBody
import com.garvevel.sportsbook.remote.model.post.CreatePayPalWithdrawalPostBody
import com.garvevel.sportsbook.remote.services.PayPalService
import javax.inject.Inject

/** PayPal deposit orders and PayPal withdrawals through [PayPalService]. */
class PayPalRepository @Inject constructor(
    private val payPalService: PayPalService,
    private val apiRequestExecutor: ApiRequestExecutor
) {
    /** Creates an order for [amount] and returns its PayPal order id. */
    suspend fun createPayPalOrder(amount: String): Result<String> =
        when (val result = apiRequestExecutor.execute { payPalService.createPayPalOrder(CreatePayPalOrderPostBody(amount)) }) {
            is Result.Success -> Result.Success(result.content.paypalOrderId)
            is Result.Error -> result
        }

    /**
     * Captures the order with this id through executeWithEmptyResponse, so no response body
     * reaches the caller.
     */
    suspend fun capturePayPalOrder(orderId: String) =
        apiRequestExecutor.executeWithEmptyResponse { payPalService.capturePayPalOrder(orderId) }

    /**
     * Uses the same empty-response pattern to cancel the order with this id.
     */
    suspend fun cancelPayPalOrder(orderId: String) =
        apiRequestExecutor.executeWithEmptyResponse { payPalService.cancelPayPalOrder(orderId) }

    suspend fun createPayPalWithdrawal(amount: String, email: String) =
        apiRequestExecutor.executeWithEmptyResponse {
            // Amount and email travel together in one post body, and the amount stays the string
            // the caller passed.
            payPalService.createPayPalWithdrawal(CreatePayPalWithdrawalPostBody(amount, email))
        }
}
