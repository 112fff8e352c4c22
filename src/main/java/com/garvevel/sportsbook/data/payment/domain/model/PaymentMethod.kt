/*
 * Domain record of one saved card, typed by CardType, with an enabled flag.
 */
package com.garvevel.sportsbook.data.payment.domain.model

data class PaymentMethod(
    val id: Long,
    val name: String,
    val cardType: CardType,
    val number: String,
    val createdAt: String,
    val enabled: Boolean
)
