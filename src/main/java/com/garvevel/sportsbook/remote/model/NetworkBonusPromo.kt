/*
 * Holds a bonus promo's JSON fields; campaignId is the only non-nullable one.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkBonusPromo(
    val campaignId: Long,
    val contentId: String?,
    val trigger: String?,
    val requiresOptIn: Boolean?,
)
