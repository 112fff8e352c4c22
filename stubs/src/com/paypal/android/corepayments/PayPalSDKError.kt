// Stand-in for the PayPal Android SDK core-payments error, which no registry serves: only the members the app calls.
package com.paypal.android.corepayments

class PayPalSDKError(val code: Int, val errorDescription: String) : Exception(errorDescription) {
    override fun toString() = "PayPalSDKError(code=$code, errorDescription=$errorDescription)"
}
