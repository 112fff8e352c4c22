/*
 * JSON response model with an optional referral link and code, each staying null when its key is
 * absent.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralLinkDataResponse(
    @Json(name = "referralLink")
    val referralLink: String? = null,
    @Json(name = "referralCode")
    val referralCode: String? = null,
)
