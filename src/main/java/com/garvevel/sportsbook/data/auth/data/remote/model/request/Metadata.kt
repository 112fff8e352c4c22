/*
 * Carries one optional promo code string, sent under the JSON key ud_promocode.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Metadata(
    @Json(name = "ud_promocode") val udPromoCode: String?
)
