/*
 * Maps each request id string to its last known bet result, which may be null. The map starts
 * empty.
 */
package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.domain.models.BetPlacementResult
import com.garvevel.sportsbook.domain.models.EventMarketSelection

/**
 * Last known bet result status per RequestId
 */
data class BetResultStatusState(
    val resultByRequestIdMap: Map<String, EmsBetResult?> = emptyMap(),
) {
    /**
     * Pairs a bet id with an optional placement result and an optional event market selection.
     */
    data class EmsBetResult(
        val betId: String,
        val betResult: BetPlacementResult?,
        val eventMarketSelection: EventMarketSelection?
    )
}
