/*
 * JSON model holding an optional URL scheme that defaults to null.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaData(
    val urlScheme: String? = null,
)
