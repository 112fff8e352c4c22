/*
 * Holds everything a quick-slip title row shows: description, bet count, odds, expansion, chevron
 * settings and odds-change direction.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import com.garvevel.sportsbook.core.ui.MarketImageData
import com.garvevel.sportsbook.screens.betslip.BetSlipUiState

data class QuickSlipTitleRowData(
    val slipDescription: SlipDescription,
    val betCount: Int,
    val quickSlipOdds: QuickSlipOdds,
    val isExpanded: Boolean,
    val onClickChevron: (() -> Unit)?,
    val includeChevron: Boolean,
    val oddsChangeDirection: BetSlipUiState.OddsChangeDirection,
) {
    /**
     * Odds are either Unknown or Known. Known carries the decimal value, its formatted form and a
     * loading flag.
     */
    sealed interface QuickSlipOdds {
        data object Unknown : QuickSlipOdds
        data class Known(
            val decimalOdds: Float,
            val formattedOdds: BetSlipUiState.FormattedOdds,
            val isLoading: Boolean,
        ) : QuickSlipOdds
    }

    /**
     * The row's leading content is either a market image, whose data may be null, or a bet-count
     * circle.
     */
    sealed interface StartContent {
        data class MarketImage(val marketImageData: MarketImageData?) : StartContent
        data object BetCountCircle : StartContent
    }
}
