/*
 * Wraps one required integer timeout setting, read from a "value" field.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManualCaptureTimeout(
    val value: Int
)
