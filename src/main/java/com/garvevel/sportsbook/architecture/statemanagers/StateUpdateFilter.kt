/*
 * Serves two uses chosen by kind. Kind 0 reformats the bet slip's parlay wager through the owner
 * BetSlipStateManager. Any other kind tests a key pattern against the keys the owner
 * KeyPatternManager has matched so far. expected is the formatting argument in the first case and
 * the next key in the second.
 */
package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.core.debug.KeyPatternManager

class StateUpdateFilter(
    private val expected: Int,
    private val kind: Int,
    private val owner: Any?,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> invoke(input as BetSlipState)
            else -> doesNotMatch(input as KeyPatternManager.KeyPattern)
        }
    }

    // A pattern fails once it is too short or its key at the current position differs.
    private fun doesNotMatch(pattern: KeyPatternManager.KeyPattern): Boolean {
        val size = pattern.keys.size
        val matchedKeyCount = (owner as KeyPatternManager).matchedKeyCount
        // E.g. keys [1, 2, 3] with one key matched and expected 2 give false; expected 5, or three
        // keys matched, give true.
        return size <= matchedKeyCount || pattern.keys[matchedKeyCount] != expected
    }

    private fun invoke(state: BetSlipState): BetSlipState {
        val betSlip = state.traditionalBetSlip
        val wager = betSlip.parlayWager

        val formattedWager = (owner as BetSlipStateManager).formatPotentialWinnings(expected, wager)

        val updatedBetSlip = betSlip.copy(
            parlayWager = formattedWager,
        )

        return state.copy(
            traditionalBetSlip = updatedBetSlip,
        )
    }
}
