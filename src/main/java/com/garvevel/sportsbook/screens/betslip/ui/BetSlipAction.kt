/*
 * Defines the closed set of events the bet slip screen can send, as a sealed interface. Members
 * without data are data objects; the others are data classes carrying the selection, wager text,
 * tag, banner or button action involved. Because the interface is sealed, a `when` over
 * BetSlipAction can be checked for exhaustiveness, so adding a member forces each such `when` to
 * handle it.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.screens.betslip.BetForBonus
import com.garvevel.sportsbook.screens.betslip.BetSlipBanner
import com.garvevel.sportsbook.screens.betslip.TradingStatusTag

sealed interface BetSlipAction {
    data object Close : BetSlipAction
    /**
     * value and index are plain Ints with no range checks here, and eventMarketSelection may be
     * null.
     */
    data class ClickAdditiveButton(
        val value: Int,
        val eventMarketSelection: EventMarketSelection?,
        val index: Int
    ) : BetSlipAction
    data object ClickBalance : BetSlipAction
    data object ClickRewardsHub : BetSlipAction
    data object ClickWageringWarning : BetSlipAction
    data class ClickTradingStatusTag(val tag: TradingStatusTag): BetSlipAction
    data class RemoveBet(val eventMarketSelection: EventMarketSelection) : BetSlipAction
    data object HandleBetPlacementTimeout : BetSlipAction
    /**
     * The wager travels as unparsed String text, so empty or non-numeric input can reach whoever
     * handles this action.
     */
    data class ChangeWager(
        val eventMarketSelection: EventMarketSelection,
        val wager: String
    ) : BetSlipAction
    data class ChangeParlayWager(val wager: String) : BetSlipAction
    data class ClickBanner(val banner: BetSlipBanner): BetSlipAction
    data object ShowRemoveAllDialog : BetSlipAction
    data object HideToast : BetSlipAction
    data object RemoveAllBets : BetSlipAction
    data object DismissRemoveAllDialog : BetSlipAction
    data class ClickActionButton(
        val buttonAction: BetSlipButtonAction?,
    ) : BetSlipAction
    data class ShowBonusBottomSheet(
        val betForBonus: BetForBonus,
    ) : BetSlipAction
    data object SinglesSwipeHintAnimationSeen : BetSlipAction
    data object ParlaySwipeHintAnimationSeen : BetSlipAction
    data object SelectParlay : BetSlipAction
    data object SelectSingles : BetSlipAction
}
