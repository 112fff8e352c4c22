/*
 * Input for setting a limit on one period; the alert-only flag and both dates are optional.
 */
package com.garvevel.sportsbook.data.responsiblegaming.domain.model

data class LimitInputData(
    val onlyAlert: Boolean = false,
    val beginsAt: String? = null,
    val expiresAt: String? = null,
    val amount: String?,
    val period: LimitPeriod
)
