/*
 * Holds one selection type read from the network, where only name and winningPercentage may be
 * null.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkSelectionType(
    val id: String,
    val name: String?,
    val sportId: Long,
    val winningPercentage: String?
)
