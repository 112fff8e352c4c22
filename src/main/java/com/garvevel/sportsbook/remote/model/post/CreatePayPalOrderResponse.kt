/*
 * Holds the one required string paypalOrderId from a JSON response.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePayPalOrderResponse(
    val paypalOrderId: String,
)
