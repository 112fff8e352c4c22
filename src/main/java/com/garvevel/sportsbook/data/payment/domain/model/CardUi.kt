/*
 * Holds the two card layout choices that PaymentSettings.cardUi carries.
 */
package com.garvevel.sportsbook.data.payment.domain.model

enum class CardUi {
    SPLIT, UNIFIED;

    companion object
}
