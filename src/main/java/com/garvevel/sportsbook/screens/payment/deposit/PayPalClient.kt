package com.garvevel.sportsbook.screens.payment.deposit

import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutClient
import javax.inject.Singleton

@Singleton
class PayPalClient(
    val payPalClient: PayPalNativeCheckoutClient
)
