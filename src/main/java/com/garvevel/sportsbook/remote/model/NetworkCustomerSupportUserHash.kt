package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass

/**
 * Response pairing a user id with its customer-support identity hash.
 */
@JsonClass(generateAdapter = true)
data class NetworkCustomerSupportUserHash(
    val userId: String,
    val hash: String,
)
