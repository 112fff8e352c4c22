/*
 * Zero-argument click handler whose kind picks one of seven actions; receiver and state carry
 * whatever that action needs. Their types differ per kind, so a mismatched pairing fails with a
 * ClassCastException only when clicked. The actions are launching a toolbar-alert coroutine,
 * forwarding a trading-status tag or a selection to a BetSlipRemoveOrTagClick, and navigating to
 * the bet slip with the current selection count. The rest are dispatching a banner click, toggling
 * which bonus entry is expanded, and passing the expanded id to a BonusSheetHandler.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.runtime.MutableState
import com.garvevel.sportsbook.screens.betslip.BetSlipBanner
import com.garvevel.sportsbook.screens.betslip.BetUiModel
import com.garvevel.sportsbook.screens.betslip.BonusSheetHandler
import com.garvevel.sportsbook.screens.betslip.QuickSlipUiState
import com.garvevel.sportsbook.screens.betslip.QuickSlipViewModel
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarAlertState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BetSlipClickHandler(
    val kind: Int,
    val receiver: Any?,
    val state: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> invoke0()
            1 -> invoke1()
            2 -> invoke2()
            3 -> invoke3()
            4 -> invoke4()
            5 -> invoke5()
            else -> invoke6()
        }
    }

    private fun invoke0(): Any? {
        val alertCoroutine = `BetSlipScreenKt$BetSlipScreen$2$1$6$1$1`(state as ToolbarAlertState?, null)
        val coroutineScope = receiver as CoroutineScope
        // The alert work runs in a coroutine launched on the receiver scope, so the click returns
        // before that work finishes.
        coroutineScope.launch(block = alertCoroutine as suspend CoroutineScope.() -> Unit)
        return Unit
    }

    private fun invoke1(): Any? {
        val tag = (receiver as BetUiModel).tradingStatusTag
        // When the bet has no trading-status tag, the click does nothing.
        tag?.let {
            (state as BetSlipRemoveOrTagClick).invoke(it)
        }
        return Unit
    }

    private fun invoke2(): Any? {
        val value = (state as MutableState<QuickSlipUiState?>).value
        // A null state value, slip or selections list counts as zero selections, so navigation
        // still happens with size 0.
        val size = value?.slip?.selections?.size ?: 0
        (receiver as QuickSlipViewModel).navigateToBetSlip(size, null, null)
        return Unit
    }

    private fun invoke3(): Any? {
        val banner = BetSlipAction.ClickBanner(state as BetSlipBanner)
        (receiver as Function1<Any?, Any?>).invoke(banner)
        return Unit
    }

    private fun invoke4(): Any? {
        val expandedBetIds = state as MutableState<String?>
        // Only one id is stored, so clicking entry "b" while "a" is stored replaces it and at most
        // one entry is expanded.
        val previousValue = expandedBetIds.value
        val betId = (receiver as UiBetBonus).id
        // Selecting the already expanded entry collapses it
        expandedBetIds.value = if (previousValue == betId) null else betId
        return Unit
    }

    private fun invoke5(): Any? {
        // The id is null when nothing is expanded, and it is passed on as is.
        val betId = (state as MutableState<String?>).value
        (receiver as BonusSheetHandler).invoke(betId)
        return Unit
    }

    private fun invoke6(): Any? {
        // Kind 6 and any kind above 5 end here, forwarding the bet's selection to the remover.
        val eventMarketSelection = (state as BetUiModel).eventMarketSelection
        (receiver as BetSlipRemoveOrTagClick).invoke(eventMarketSelection)
        return Unit
    }
}
