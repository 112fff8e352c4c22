/*
 * Maps a list index to whatever `kind` computes from that item; the screen passes the item id here
 * to give each row its list key.
 */
package com.garvevel.sportsbook.screens.payment.methods.ui

import com.garvevel.sportsbook.screens.payment.methods.model.PaymentMethodItem

internal class PaymentMethodsItemLookup(
    private val kind: (PaymentMethodItem) -> Any,
    private val items: List<PaymentMethodItem>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return kind(item)
    }
}
