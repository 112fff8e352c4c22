/*
 * Immutable bet placement outcome read as a StreamMessage; only betId and maxWagerAmount may be
 * null, and the other four fields are required.
 */
package com.garvevel.sportsbook.signalr.models.betslip

import com.squareup.moshi.JsonClass
import com.garvevel.sportsbook.signalr.models.StreamMessage

@JsonClass(generateAdapter = true)
data class NetworkBetPlacementResult(
    val requestId: String,
    val betId: String?,
    val status: Int,
    val reason: Int,
    val validationStatus: Int,
    val maxWagerAmount: String?
) : StreamMessage
