/*
 * Holds the bet slip part of the redux state: the selections and their wagers, banner and toast
 * visibility, quick-slip flags, odds-change directions and bonus calculation results. The
 * secondary constructor builds an empty starting state. getWager works out which wager string
 * applies from the quick-slip flag, the slip type and the items. Every field is a val, so any
 * change means a new instance.
 */
package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.domain.models.BetSlipStreamMessage
import com.garvevel.sportsbook.domain.models.CalculatedPotentialWin
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.domain.models.enums.BetSlipType
import com.garvevel.sportsbook.screens.betslip.BetSlipBanner
import com.garvevel.sportsbook.screens.betslip.BetSlipToast
import com.garvevel.sportsbook.screens.betslip.BetSlipUiState
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipBarType

data class BetSlipState(
        val traditionalBetSlip: BetSlip,
        val betSlipStreamMessage: BetSlipStreamMessage?,
        val betSlipBanner: BetSlipBanner?,
        val showBetSlipBanner: Boolean,
        val betSlipToast: BetSlipToast?,
        val showBetSlipToast: Boolean,
        val maxNumberOfPicks: Int,
        val betSlipBarType: BetSlipBarType?,
        val betSlipType: BetSlipType,
        val hasTypeBeenChosen: Boolean,
        val showRemoveAllDialog: Boolean,
        val isAwaitingBetPlacement: Boolean,
        val oddsChangeDirections: Map<EventMarketSelection, BetSlipUiState.OddsChangeDirection>,
        val parlayOddsChangeDirection: BetSlipUiState.OddsChangeDirection,
        val isQuickSlipExpanded: Boolean,
        val hasQuickSlipCollapsed: Boolean,
        val bonusCalculatedOdds: List<CalculatedPotentialWin>,
        val isAwaitingBonusCalculation: Boolean,
        val _quickSlipWager: String,
        val isOddsChangeAcceptancePending: Boolean,
        val isQuickSlipAvailable: Boolean,
        val estimatedDecimalOddsForQuickSlipAnimation: Float,
        val unacceptedBalanceLineChanges: Map<String, String>,
        val bonusIdsToRemove: List<String> = emptyList(),
        val isPromoFailed: Boolean = false) {
    /**
     * Empty starting state: no picks, Singles type, a 16-pick limit and a quick-slip wager of
     * "10". Only the bar type can be passed in.
     */
    constructor(betSlipBarType: BetSlipBarType? = null): this(
            traditionalBetSlip = BetSlip("", null, listOf()),
            betSlipStreamMessage = null,
            betSlipBanner = null,
            showBetSlipBanner = false,
            betSlipToast = null,
            showBetSlipToast = false,
            maxNumberOfPicks = 16,
            betSlipBarType = betSlipBarType,
            betSlipType = BetSlipType.Singles,
            hasTypeBeenChosen = false,
            showRemoveAllDialog = false,
            isAwaitingBetPlacement = false,
            oddsChangeDirections = mapOf(),
            parlayOddsChangeDirection = BetSlipUiState.OddsChangeDirection.None,
            isQuickSlipExpanded = false,
            hasQuickSlipCollapsed = false,
            bonusCalculatedOdds = listOf(),
            isAwaitingBonusCalculation = false,
            _quickSlipWager = "10",
            isOddsChangeAcceptancePending = false,
            isQuickSlipAvailable = false,
            estimatedDecimalOddsForQuickSlipAnimation = 0f,
            unacceptedBalanceLineChanges = mapOf())

    /**
     * Picks the wager string to show. An expanded quick slip always takes priority. Otherwise,
     * Singles gives the lone item's wager only when there is exactly one item, so two items give
     * "". Parlay gives parlayWager, and any other type falls back to the quick-slip wager.
     */
    fun getWager() = if (isQuickSlipExpanded) {
        _quickSlipWager
    } else {
        if (betSlipType === BetSlipType.Singles) {
            // Several singles each hold their own wager, so there is no single value to return and
            // an empty string is used.
            if (traditionalBetSlip.items.size == 1) traditionalBetSlip.items.first().wager else ""
        } else if (betSlipType === BetSlipType.Parlay) {
            traditionalBetSlip.parlayWager
        } else {
            _quickSlipWager
        }
    }

    /**
     * parlayWager and parlayBonusIdApplied cover the slip as a whole. Each BetSlipItem carries its
     * own wager and optional bonus id.
     */
    data class BetSlip(val parlayWager: String, val parlayBonusIdApplied: String?,  val items: List<BetSlipItem>) {
        data class BetSlipItem(
                val eventMarketSelection: EventMarketSelection,
                val wager: String,
                val bonusIdApplied: String?,
                val marketLineGroupingKey: String?,
                val preferBestLine: Boolean
        )
    }
}
