/*
 * Request body holding one required feedback string, read and written by its JSON adapter.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppReviewFeedbackPostBody(
    val feedback: String
)
