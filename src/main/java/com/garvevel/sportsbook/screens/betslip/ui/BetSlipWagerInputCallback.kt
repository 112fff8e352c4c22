/*
 * Callback for a bet's wager field. Kind 0 passes the edited text, with the bet's selection, to a
 * two-argument handler. Any other kind treats the input as an action code, resets an instant-focus
 * flag and calls a no-argument handler.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.runtime.MutableState
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.screens.betslip.BetUiModel

class BetSlipWagerInputCallback(
    val onAction: Function<*>,
    val source: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> invoke0(input as String)
            else -> invoke1(input as Int)
        }
    }

    private fun invoke0(text: String): Any? {
        val eventMarketSelection = (source as BetUiModel).eventMarketSelection
        val onEdit = onAction as Function2<EventMarketSelection, String, Any?>
        onEdit.invoke(eventMarketSelection, text)
        return Unit
    }

    /**
     * The Int argument is never read; only the fact that the action fired matters.
     */
    private fun invoke1(ignored: Int): Any? {
        val instantFocus = source as MutableState<Boolean>
        // The flag is reset before onDone runs, so onDone already sees it as false.
        instantFocus.value = false
        val onDone = onAction as Function0<Any?>
        onDone.invoke()
        return Unit
    }
}
