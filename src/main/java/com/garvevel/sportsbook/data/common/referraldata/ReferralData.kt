/*
 * Referral data read from JSON; each field stays null when its key is absent.
 */
package com.garvevel.sportsbook.data.common.referraldata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralData(
    @Json(name = "username")
    val username: String? = null,
    @Json(name = "promo_code")
    val promoCode: String? = null,
)
