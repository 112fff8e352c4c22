/*
 * Wraps the PayPal native checkout client in a suspending call that returns a PayPalOrderResult
 * for one order.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutClient
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class PayPalClient @Inject constructor(
    val payPalClient: PayPalNativeCheckoutClient
) {
    /** Runs the native checkout for [orderId] and suspends until its one terminal callback. */
    suspend fun start(orderId: String): PayPalOrderResult = suspendCancellableCoroutine { continuation ->
        payPalClient.listener = PayPalClientStartListener(continuation, orderId)
        // The listener is set before checkout starts, so no callback can arrive without it.
        payPalClient.startCheckout(PayPalNativeCheckoutRequest(orderId))
    }
}
