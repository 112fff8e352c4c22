/*
 * Wraps one required integer limit on submissions, read from "value".
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaxSubmitCount(
    val value: Int
)
