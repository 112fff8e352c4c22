/*
 * Holds one payment method row's display data, including its deleting flag.
 */
package com.garvevel.sportsbook.screens.payment.methods.model

data class PaymentMethodItem(
    val id: Long,
    val type: String,
    val title: String,
    val owner: String,
    val isDeleting: Boolean,
)
