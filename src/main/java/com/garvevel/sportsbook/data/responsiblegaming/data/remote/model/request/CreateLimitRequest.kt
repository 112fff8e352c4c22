/*
 * Moshi request body for a limit; only period is required, and product defaults to all_products,
 * onlyAlert to false.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateLimitRequest(
    val onlyAlert: Boolean = false,
    val product: String = "all_products",
    val beginsAt: String? = null,
    val expiresAt: String? = null,
    val amount: String? = null,
    val period: String,
)
