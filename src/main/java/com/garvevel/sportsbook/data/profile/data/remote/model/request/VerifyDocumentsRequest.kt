/*
 * Request body naming a document by its required documentId.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyDocumentsRequest(
    val documentId: String,
)
