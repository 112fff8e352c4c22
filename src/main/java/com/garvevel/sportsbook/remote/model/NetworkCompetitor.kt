/*
 * One competitor read from JSON with its players; every property is declared non-nullable.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkCompetitor(
    val id: Long,
    val name: String,
    val shortName: String,
    val abbreviation: String,
    val players: List<NetworkPlayer>,
    val kind: String,
)
