/*
 * Pairs each payment method constant with its lowercase string typeName.
 */
package com.garvevel.sportsbook.data.common

enum class AnalyticsPaymentMethodType(val typeName: String) {
    Interchecks("interchecks"),
    PayPal("paypal"),
    Paysafe("paysafe"),
    Garvevio("garvevio"),
    Unknown("unknown"),
}
