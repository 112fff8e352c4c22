/*
 * Returns a copy of a state object with one boolean flag set to enabled. The mode picks which flag
 * is set and which state type the argument must be.
 */
package com.garvevel.sportsbook

import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.MatchScreenState

class BetSlipUpdateFunction(
    private val enabled: Boolean,
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * Modes 0 to 2 cast the argument to BetSlipState and any other mode casts it to
     * MatchScreenState, so a wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> (p1 as BetSlipState).copy(isQuickSlipExpanded = enabled)
        1 -> (p1 as BetSlipState).copy(isAwaitingBetPlacement = enabled)
        2 -> (p1 as BetSlipState).copy(isQuickSlipAvailable = enabled)
        else -> (p1 as MatchScreenState).copy(scoreboardHeaderVisible = enabled)
    }
}
