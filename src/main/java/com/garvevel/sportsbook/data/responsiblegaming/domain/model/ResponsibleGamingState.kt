/*
 * Holds the form and server state for the daily, weekly and monthly limits. Every slot defaults to
 * an empty LimitState.
 */
package com.garvevel.sportsbook.data.responsiblegaming.domain.model

data class ResponsibleGamingState(
    val dailyLimit: LimitState = LimitState(),
    val weeklyLimit: LimitState = LimitState(),
    val monthlyLimit: LimitState = LimitState()
) {
    data class LimitState(
        val amount: String? = null,
        val error: String? = null,
        val valid: Boolean = false,
        val selected: Boolean = false,
        val active: LimitMetaData? = null,
        val pending: LimitMetaData? = null,
        val delay: String? = null
    ) {
        /**
         * These flags are computed once per instance from the constructor values. A copy()
         * recomputes them, but they are not part of equals or toString.
         */
        val hasActive = active != null
        val hasPending = pending != null
        data class LimitMetaData(
            val beginsAt: String,
            val expiresAt: String?,
            val amount: String?
        ) {
            /**
             * Returns a new instance with only expiresAt replaced, which is the same as
             * copy(expiresAt = …).
             */
            fun withExpiresAt(expiresAt: String?) = LimitMetaData(
                beginsAt, expiresAt, amount
            )
        }
    }
}
