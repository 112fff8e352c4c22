/*
 * Key function that returns null for any index.
 */
package com.garvevel.sportsbook.screens.payment.methods.ui

internal class PaymentMethodsItemKeyDefault : Function1<Int, Nothing?> {
    override fun invoke(index: Int): Nothing? = null
}
