/*
 * Holds one pending withdrawal as decoded from JSON; every property, amount and timestamps
 * included, is a required non-null String whose key matches its name.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingWithdrawalResponse(
    @Json(name = "userId")
    val userId: String,
    @Json(name = "amount")
    val amount: String,
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "updatedAt")
    val updatedAt: String,
    @Json(name = "processor")
    val processor: String,
)
