/*
 * Response body with one required boolean, shouldShow, read and written as JSON.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppReviewModalInfoResponse(
    val shouldShow: Boolean
)
