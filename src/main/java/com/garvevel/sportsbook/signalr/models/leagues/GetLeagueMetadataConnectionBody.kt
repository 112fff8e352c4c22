/*
 * Holds a nullable lang value and an integer version as one immutable value.
 */
package com.garvevel.sportsbook.signalr.models.leagues

data class GetLeagueMetadataConnectionBody(
    val lang: String?,
    val version: Int
)
