/*
 * Models which dialog the payment methods screen shows. The two delete states carry the affected
 * PaymentMethod, and FetchMethodsFailed carries no data.
 */
package com.garvevel.sportsbook.screens.payment.methods.model

import com.garvevel.sportsbook.data.payment.domain.model.PaymentMethod

sealed interface PaymentMethodsDialogState {

    data object FetchMethodsFailed : PaymentMethodsDialogState

    data class Delete(val paymentMethod: PaymentMethod) : PaymentMethodsDialogState

    data class DeleteFailed(val paymentMethod: PaymentMethod) : PaymentMethodsDialogState

}
