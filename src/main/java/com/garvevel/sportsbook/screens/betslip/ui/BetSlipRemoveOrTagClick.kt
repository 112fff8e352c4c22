/*
 * Click callback that clears focus and then dispatches one bet-slip action. Kind 0 removes the bet
 * for the clicked selection, and any other kind reports a click on a trading-status tag.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.ui.focus.FocusManager
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.screens.betslip.TradingStatusTag

class BetSlipRemoveOrTagClick(
    val focusManager: FocusManager,
    val onAction: (BetSlipAction) -> Unit,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(clicked: Any?): Any? {
        return when (kind) {
            0 -> invoke0(clicked as EventMarketSelection)
            else -> invoke1(clicked as TradingStatusTag)
        }
    }

    private fun invoke0(eventMarketSelection: EventMarketSelection): Any? {
        // Focus is dropped before the action is dispatched, so no field in the row still holds
        // focus when the bet is removed.
        focusManager.clearFocus(false)
        onAction.invoke(BetSlipAction.RemoveBet(eventMarketSelection))
        return Unit
    }

    private fun invoke1(tag: TradingStatusTag): Any? {
        // This uses the same order as removal: clear focus first, then dispatch the tag click.
        focusManager.clearFocus(false)
        onAction.invoke(BetSlipAction.ClickTradingStatusTag(tag))
        return Unit
    }
}
