/*
 * Holds one network payment method: an id that defaults to empty, plus nullable type, bank account
 * and card.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPaymentMethod(
    val id: String = "",
    val type: String? = null,
    val bankAccount: NetworkBankAccount? = null,
    val card: NetworkCard? = null
)
