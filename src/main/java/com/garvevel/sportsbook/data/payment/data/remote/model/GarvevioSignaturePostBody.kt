package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonClass

/**
 * Lets Moshi find GarvevioSignaturePostBodyJsonAdapter by name instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class GarvevioSignaturePostBody(
    val establishData: EstablishDataPostBody
)
