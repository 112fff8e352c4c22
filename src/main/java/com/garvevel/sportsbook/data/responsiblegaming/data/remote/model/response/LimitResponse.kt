/*
 * Pairs an optional active limit state with an optional pending one, and each defaults to null.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitResponse(
    val active: LimitStateResponse? = null,
    val pending: LimitStateResponse? = null,
)
