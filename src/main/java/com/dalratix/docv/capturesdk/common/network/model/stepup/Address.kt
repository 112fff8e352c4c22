/*
 * Holds a postal address as mutable, nullable fields that Moshi reads from and writes to JSON.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so Address() is valid and JSON keys that are absent stay null.
 */
@JsonClass(generateAdapter = true)
data class Address(
    var country: String? = null,
    var physicalAddress: String? = null,
    var physicalAddress2: String? = null,
    var city: String? = null,
    var state: String? = null,
    var postalCode: String? = null
)
