/*
 * Holds payment settings from the network; defaultAmounts defaults to an empty list and every
 * other property to null.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPaymentSettings(
    val defaultAmounts: List<String> = emptyList(),
    val processors: Processors? = null,
    val recents: Recents? = null,
    val minimumAmount: String? = null,
    val maximumAmount: String? = null,
    val cardUi: String? = null
)
