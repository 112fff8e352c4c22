/*
 * Input for a time limit in minutes, with an optional expiry.
 */
package com.garvevel.sportsbook.data.responsiblegaming.domain.model

data class TimeLimitInputData(
    val expiresAt: String? = null,
    val minutes: Int
)
