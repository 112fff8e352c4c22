/*
 * Holds two required integers named min and max.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MinMax(
    val min: Int,
    val max: Int
)
