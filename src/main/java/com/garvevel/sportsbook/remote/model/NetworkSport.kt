/*
 * Holds one sport read from the network, with a default for every field.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkSport(
    val iconUrl: String? = null,
    val id: Long = 0,
    val name: String = "",
    val priority: Int = 0
)
