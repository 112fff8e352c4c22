package com.garvevel.sportsbook.data.responsiblegaming.domain.model

/**
 * Summary of one period's limit: its amount plus active and pending flags.
 */
data class Limit(
    val period: LimitPeriod,
    val amount: String?,
    val isActive: Boolean,
    val isPending: Boolean
)
