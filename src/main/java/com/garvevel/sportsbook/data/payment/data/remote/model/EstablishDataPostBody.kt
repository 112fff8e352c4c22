/*
 * Request body for establishing a payment, serialized with Moshi's generated adapter; the optional
 * customer, auth token, transaction id and metadata default to null.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EstablishDataPostBody(
    val accessId: String,
    val merchantId: String,
    val currency: String,
    val env: String?,
    val paymentType: String,
    val merchantReference: String,
    val customer: Customer? = null,
    val authToken: String? = null,
    val transactionId: String? = null,
    val metadata: MetaData? = null
)
