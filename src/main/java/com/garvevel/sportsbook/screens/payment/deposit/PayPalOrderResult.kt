/*
 * Outcomes of the PayPal checkout step: an order ready to capture, a user cancel, or an SDK error.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.paypal.android.corepayments.PayPalSDKError

sealed interface PayPalOrderResult {
    data class Success(val orderId: String) : PayPalOrderResult
    data object UserCancel : PayPalOrderResult
    data class Failure(val payPalSDKError: PayPalSDKError) : PayPalOrderResult
}
