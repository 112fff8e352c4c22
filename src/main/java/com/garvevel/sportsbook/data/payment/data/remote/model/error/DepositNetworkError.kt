/*
 * Models a JSON error object with title, detail, status and a nested object holding transactionId
 * and code, every field nullable and defaulting to null.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model.error

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepositNetworkError(
    val title: String? = null,
    val detail: String? = null,
    val status: Int? = null,
    val inner: Inner? = null
) {
    @JsonClass(generateAdapter = true)
    data class Inner(val transactionId: String? = null, val code: String? = null)
}
