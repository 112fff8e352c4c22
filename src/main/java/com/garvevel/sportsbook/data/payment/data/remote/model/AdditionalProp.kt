/*
 * Moshi model for one processor setting: an optional enabled flag and external user id, both
 * defaulting to null.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalProp(
    val enabled: Boolean? = null,
    val externalUserId: String? = null,
)
