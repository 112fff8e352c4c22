/*
 * Describes the JSON body of a payment signature response for Moshi's generated adapters: a
 * required signature string and an optional nested setup block, which in turn nests customer,
 * address and metadata objects.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarvevioSignatureResponse(
    val signature: String,
    val establishData: EstablishDataResponse? = null
) {
    /**
     * Fields declared non-null, such as accessId, currency and metadata, must be present and
     * non-null in the JSON, or the generated adapter fails to parse the whole response.
     */
    @JsonClass(generateAdapter = true)
    data class EstablishDataResponse(
        val accessId: String,
        val merchantId: String,
        val currency: String,
        val env: String?,
        val paymentType: String,
        val merchantReference: String,
        val customer: Customer? = null,
        val metadata: Metadata,
        val authToken: String? = null,
        val transactionId: String? = null,
        val requestSignature: String? = null
    )

    /**
     * Every customer field defaults to null, so an empty customer object still parses.
     */
    @JsonClass(generateAdapter = true)
    data class Customer(
        val customerId: String? = null,
        val externalId: String? = null,
        val address: Address? = null,
        val dateOfBirth: String? = null,
        val email: String? = null,
        val name: String? = null,
        val phone: String? = null,
        val enrollDate: String? = null,
        val taxId: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Address(
        val address1: String? = null,
        val city: String? = null,
        val country: String? = null,
        val state: String? = null,
        val zip: String? = null
    )

    /**
     * Because urlScheme is non-null, metadata without it fails the parse.
     */
    @JsonClass(generateAdapter = true)
    data class Metadata(
        val urlScheme: String
    )
}
