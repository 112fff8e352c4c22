package com.garvevel.sportsbook.screens.payment.deposit

import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutClient
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PayPalClient @Inject constructor(
    val payPalClient: PayPalNativeCheckoutClient
)
