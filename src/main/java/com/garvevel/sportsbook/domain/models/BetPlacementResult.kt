/*
 * Holds the outcome of a bet placement request: its identifiers, the bet status and a sealed
 * Result that is either Ok or an Error with a code and message.
 */
package com.garvevel.sportsbook.domain.models

import com.garvevel.sportsbook.domain.models.enums.BetStatus

data class BetPlacementResult(
    val requestId: String,
    val betId: String,
    val status: BetStatus,
    val result: Result,
) {
    companion object;

    sealed interface Result {
        /**
         * Callers can branch on isError without type checks: Ok gives false and Error gives true.
         */
        val isError: Boolean

        data object Ok : Result {
            override val isError: Boolean
                get() = false
        }

        data class Error(val code: Int, val errorMessage: String) : Result {
            override val isError: Boolean
                get() = true
        }
    }
}
