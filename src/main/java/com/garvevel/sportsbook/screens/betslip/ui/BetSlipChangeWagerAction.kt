/*
 * Turns a two-argument call into one of three actions, chosen by a kind fixed at construction. The
 * actions are forwarding a wager change for a selection, forwarding an additive-button click with
 * a value and an index, or marking quick-slip expansion as complete. For kinds 0 and 1 onAction
 * holds a one-argument action sink; for any other kind it holds a MutableState. Each path returns
 * Unit.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.runtime.MutableState
import com.garvevel.sportsbook.domain.models.EventMarketSelection

class BetSlipChangeWagerAction(
    val onAction: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> invoke0(first as EventMarketSelection, second as String)
            // Here first is the button value and second is the index; the middle argument of
            // ClickAdditiveButton is always null.
            1 -> invoke1(first as Int, second as Int)
            else -> invoke2()
        }
    }

    private fun invoke0(eventMarketSelection: EventMarketSelection, wager: String): Any? {
        val wager = BetSlipAction.ChangeWager(eventMarketSelection, wager)
        (onAction as Function1<Any?, Any?>).invoke(wager)
        return Unit
    }

    private fun invoke1(value: Int, index: Int): Any? {
        val button = BetSlipAction.ClickAdditiveButton(value, null, index)
        (onAction as Function1<Any?, Any?>).invoke(button)
        return Unit
    }

    private fun invoke2(): Any? {
        val mutableSlipState = onAction as MutableState<QuickSlipComponentState>
        // copy keeps every other field and only sets the flag, and the whole value is replaced
        // with a new object; any kind other than 0 or 1 ignores both arguments.
        mutableSlipState.value = mutableSlipState.value.copy(quickSlipExpansionComplete = true)
        return Unit
    }
}
