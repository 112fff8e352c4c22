/*
 * Defines the deprecated set of shipping types: shipping or pickup.
 */
package com.paypal.android.paypalnativepayments

/**
 * PayPalNativeShippingType
 */
@Deprecated("Deprecated")
enum class PayPalNativeShippingType {
    SHIPPING, PICKUP
    ;

    companion object

}
