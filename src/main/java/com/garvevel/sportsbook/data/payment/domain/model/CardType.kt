/*
 * Pairs each of the two card networks with an integer code and a display name.
 */
package com.garvevel.sportsbook.data.payment.domain.model

enum class CardType(val code: Int, val paymentSystem: String) {
    VISA(0, "Visa"),
    MASTERCARD(1, "Mastercard");

    companion object
}
