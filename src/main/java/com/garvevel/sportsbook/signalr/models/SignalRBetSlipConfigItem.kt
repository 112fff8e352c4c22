/*
 * Describes one bet slip selection, which is read and written as JSON through
 * SignalRBetSlipConfigItemJsonAdapter.
 */
package com.garvevel.sportsbook.signalr.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignalRBetSlipConfigItem(
    val selectionId: String,
    val marketId: String,
    val eventId: Long,
    val preferBestLine: Boolean
)
