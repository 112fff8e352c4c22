// Stand-in for the PayPal native checkout SDK (paypal-native-payments), which no registry serves: only the members the
// app calls. There is no PayPal sheet to pay in, so a checkout never completes by itself: it fails unless a test has
// set the outcome with completeNextCheckoutWith.
package com.paypal.android.paypalnativepayments

import android.app.Application
import com.paypal.android.corepayments.CoreConfig
import com.paypal.android.corepayments.PayPalSDKError

class PayPalNativeCheckoutResult(val orderId: String?, val payerId: String?)

class PayPalNativeCheckoutRequest(val orderId: String)

interface PayPalNativeCheckoutListener {
    fun onPayPalCheckoutStart()
    fun onPayPalCheckoutSuccess(result: PayPalNativeCheckoutResult)
    fun onPayPalCheckoutFailure(error: PayPalSDKError)
    fun onPayPalCheckoutCanceled()
}

@Suppress("UNUSED_PARAMETER")
class PayPalNativeCheckoutClient(application: Application, coreConfig: CoreConfig, returnUrl: String) {
    var listener: PayPalNativeCheckoutListener? = null
    private var nextResult: PayPalNativeCheckoutResult? = null

    /** For tests only: the next checkout succeeds with [result]. */
    fun completeNextCheckoutWith(result: PayPalNativeCheckoutResult) { nextResult = result }

    fun startCheckout(request: PayPalNativeCheckoutRequest) {
        val listener = listener ?: return
        listener.onPayPalCheckoutStart()
        val result = nextResult.also { nextResult = null }
        if (result != null) {
            listener.onPayPalCheckoutSuccess(result)
        } else {
            listener.onPayPalCheckoutFailure(PayPalSDKError(0, "PayPal checkout is not available for order ${request.orderId}"))
        }
    }
}
