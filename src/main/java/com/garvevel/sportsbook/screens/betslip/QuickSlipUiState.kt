/*
 * Carries what the quick slip renders: title and wager/payout row data, the expanded and collapsed
 * flags, the most recently added selection, the whole bet slip UI state, its availability and an
 * estimated decimal odds value used by its animation.
 */
package com.garvevel.sportsbook.screens.betslip

import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.screens.betslip.ui.QuickSlipTitleRowData
import com.garvevel.sportsbook.screens.betslip.ui.QuickSlipWagerPayoutRowData

data class QuickSlipUiState(
    val quickSlipTitleRowData: QuickSlipTitleRowData,
    val quickSlipWagerPayoutRowData: QuickSlipWagerPayoutRowData,
    val isExpanded: Boolean,
    val hasCollapsed: Boolean,
    val mostRecentlyAddedEms: EventMarketSelection,
    val betSlipUiState: BetSlipUiState,
    val isQuickSlipAvailable: Boolean,
    val estimatedDecimalOddsForQuickSlipAnimation: Float,
)
