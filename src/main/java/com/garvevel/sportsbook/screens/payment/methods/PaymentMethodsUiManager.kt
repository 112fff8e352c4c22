package com.garvevel.sportsbook.screens.payment.methods

import com.garvevel.sportsbook.data.payment.domain.model.PaymentMethod
import com.garvevel.sportsbook.screens.payment.methods.model.PaymentMethodItem
import javax.inject.Inject

/**
 * No constructor parameters, so instances hold no state.
 */
class PaymentMethodsUiManager @Inject constructor() {
    /** One row per method; a method waiting in the delete queue is marked as deleting. */
    fun generateUiMethods(methods: List<PaymentMethod>, deleteQueue: List<PaymentMethod>) = methods.map {
        PaymentMethodItem(it.id, it.cardType.paymentSystem, it.number, it.name, it in deleteQueue)
    }
}
