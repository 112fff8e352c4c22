/*
 * Carries one required string amount, converted to and from JSON by its adapter.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePayPalOrderPostBody(
    val amount: String,
)
