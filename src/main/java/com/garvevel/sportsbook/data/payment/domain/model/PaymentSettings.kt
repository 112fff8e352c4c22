/*
 * Groups the garvevio, paypal and paysafe toggles with BigDecimal minimum and maximum amounts,
 * default amounts and the card layout choice.
 */
package com.garvevel.sportsbook.data.payment.domain.model

import java.math.BigDecimal

data class PaymentSettings(
    val defaultAmounts: List<Any>,
    val garvevio: PaymentSetting,
    val paypal: PaymentSetting,
    val paysafe: PaymentSetting,
    val minimumAmount: BigDecimal,
    val maximumAmount: BigDecimal,
    val cardUi: CardUi
)
