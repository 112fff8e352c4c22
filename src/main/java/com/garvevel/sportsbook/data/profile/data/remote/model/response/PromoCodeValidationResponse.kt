/*
 * Holds a promo code check result; a missing name stays null and a missing isActive is false.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCodeValidationResponse(
    @Json(name = "name") val name: String? = null,
    @Json(name = "isActive") val isActive: Boolean = false,
)
