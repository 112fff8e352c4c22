/*
 * Holds the id of a bonus attached to a bet, under JSON key id.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetBonus(
    val id: String
)
