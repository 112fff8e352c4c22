/*
 * Carries a title and details for a responsible-gaming API failure.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote

import com.garvevel.sportsbook.data.common.ApiError

data class RgApiError(
    val title: String,
    val details: String
) : ApiError
