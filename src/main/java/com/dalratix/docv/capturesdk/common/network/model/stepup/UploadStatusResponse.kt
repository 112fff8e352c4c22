/*
 * Holds an upload status response with required data and a status string.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadStatusResponse(
    val data: UploadStatusData,
    val status: String
)
