package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.runtime.MutableState
import com.garvevel.sportsbook.domain.models.EventMarketSelection

/**
 * What onAction is depends on kind. For kinds 0 and 1 it is a callback that takes a BetSlipAction;
 * for any other kind it is a MutableState of QuickSlipComponentState.
 */
class BetSlipChangeWagerAction(
    val onAction: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> invoke0(p1 as EventMarketSelection, p2 as String)
            1 -> invoke1(p1 as Int, p2 as Int)
            else -> invoke2()
        }
    }

    private fun invoke0(p1: EventMarketSelection, p2: String): Any? {
        val wager = BetSlipAction.ChangeWager(p1, p2)
        (onAction as Function1<Any?, Any?>).invoke(wager)
        return Unit
    }

    private fun invoke1(p1: Int, p2: Int): Any? {
        // The middle argument is always null from this path.
        val button = BetSlipAction.ClickAdditiveButton(p1, null, p2)
        (onAction as Function1<Any?, Any?>).invoke(button)
        return Unit
    }

    private fun invoke2(): Any? {
        val mutableSlipState = onAction as MutableState<QuickSlipComponentState>
        // A new copy is assigned rather than mutating fields in place. Setting the value is what
        // notifies readers of the state.
        mutableSlipState.value = mutableSlipState.value.copy(quickSlipExpansionComplete = true)
        return Unit
    }
}
