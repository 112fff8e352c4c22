/*
 * Carries a non-null amount held as a String, not a numeric type.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalBonusesGivenResponse(
    val amount: String,
)
