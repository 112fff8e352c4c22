package com.garvevel.sportsbook.screens.betslip

import com.garvevel.sportsbook.core.ui.MarketImageData
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.screens.betslip.BetSlipUiState.FormattedOdds
import com.garvevel.sportsbook.screens.betslip.BetSlipUiState.OddsChangeDirection
import com.garvevel.sportsbook.screens.betslip.ui.BonusType
import com.garvevel.sportsbook.screens.betslip.ui.Payout
import com.garvevel.sportsbook.ui.component.inputfield.ValidationError

/**
 * One bet slip row. wager stays the raw input string, parsed only when payout is computed, and
 * payout.isBonus marks a bonus-derived amount.
 */
data class BetUiModel(
    val eventMarketSelection: EventMarketSelection,
    val eventId: Long,
    val eventName: String,
    val eventStartTimeStamp: Long,
    val pickInformation: String,
    val isLive: Boolean,
    val eventTime: String,
    val wager: String,
    val payout: Payout,
    val isLocked: Boolean,
    val oddsChangeDirection: OddsChangeDirection,
    val isValidParlayPick: Boolean,
    val validationError: ValidationError?,
    val imageSource: MarketImageData?,
    val marketName: String,
    val selectionName: String,
    val tradingStatusTag: TradingStatusTag?,
    val gameDescription: String,
    val gameTime: String?,
    val bonusType: BonusType?,
    val formattedOdds: FormattedOdds,
    val marketLineGroupingKey: String?,
)
