/*
 * Moshi-mapped response that pairs a ConsentData payload with a status string.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentPostResponse(
    val data: ConsentData,
    val status: String
)
