/*
 * Content-type function for the list: it indexes the item to check the index is in range, then
 * returns null.
 */
package com.garvevel.sportsbook.screens.payment.methods.ui

import com.garvevel.sportsbook.screens.payment.methods.model.PaymentMethodItem

internal class PaymentMethodsItemIndexCheck(
    private val items: List<PaymentMethodItem>
) : Function1<Int, Nothing?> {
    override fun invoke(index: Int): Nothing? {
        items[index]
        return null
    }
}
