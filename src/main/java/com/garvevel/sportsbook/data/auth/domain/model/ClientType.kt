/*
 * Client platform; through @Json, ANDROID serializes to JSON as the string android.
 */
package com.garvevel.sportsbook.data.auth.domain.model

import com.squareup.moshi.Json

enum class ClientType(
    val value: String,
) {
    @Json(
        name = "android",
    )
    ANDROID("android"),
}
