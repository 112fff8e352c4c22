/*
 * Holds the one required poweredBy label, itself a nested Label object.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Labels(
    val poweredBy: Label
)
