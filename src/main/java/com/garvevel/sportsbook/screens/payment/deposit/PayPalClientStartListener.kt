/*
 * Turns the PayPal checkout callbacks into a resumed coroutine result: success, SDK failure or
 * user cancel.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.paypal.android.corepayments.PayPalSDKError
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutListener
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PayPalClientStartListener(
    private val continuation: CancellableContinuation<PayPalOrderResult>,
    private val orderId: String
) : PayPalNativeCheckoutListener {
    /**
     * Start is only a progress signal and resumes nothing, so the caller keeps waiting.
     */
    override fun onPayPalCheckoutStart() {
    }

    /**
     * The SDK result is dropped, and success carries only the order id given at construction.
     */
    override fun onPayPalCheckoutSuccess(result: PayPalNativeCheckoutResult) {
        continuation.resume(PayPalOrderResult.Success(orderId))
    }

    override fun onPayPalCheckoutFailure(error: PayPalSDKError) {
        continuation.resume(PayPalOrderResult.Failure(error))
    }

    override fun onPayPalCheckoutCanceled() {
        continuation.resume(PayPalOrderResult.UserCancel)
    }
}
