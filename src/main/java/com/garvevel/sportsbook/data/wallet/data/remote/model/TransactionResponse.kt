/*
 * Holds one wallet transaction as read from JSON; every field is nullable and defaults to null, so
 * a missing key and an explicit null give the same value.
 */
package com.garvevel.sportsbook.data.wallet.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionResponse(
  @Json(name = "id") val id: String? = null,
  @Json(name = "date") val date: String? = null,
  @Json(name = "type") val type: Int? = null,
  @Json(name = "amount") val amount: Double? = null,
  @Json(name = "result") val result: Int? = null,
  @Json(name = "description") val description: String? = null,
  @Json(name = "balance") val balance: Double? = null
)
