/*
 * Moshi-serializable request body holding a consent flag, version, language and a list of
 * Selection entries.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentPostRequest(
    val consent: Boolean,
    val version: String,
    val language: String,
    val selection: List<Selection>
)
