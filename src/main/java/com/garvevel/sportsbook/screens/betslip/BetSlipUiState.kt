/*
 * Holds everything the bet slip screen renders as one immutable snapshot: balance, bets, button
 * and bar types, banner and toast with their show flags, parlay wager, payout and odds, and line
 * changes not yet accepted. The no-argument constructor builds a logged-out, empty starting value.
 * FormattedOdds and OddsChangeDirection, nested inside, describe how the parlay odds are shown and
 * which way they last moved.
 */
package com.garvevel.sportsbook.screens.betslip

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.domain.models.enums.BetSlipType
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipBarType
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipButtonType
import com.garvevel.sportsbook.screens.betslip.ui.Payout
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarAlertState
import java.math.BigDecimal

/**
 * Banner and toast each carry a separate show flag, so a value can stay set while hidden;
 * sendToBetSlip sets the toast and its flag together.
 */
data class BetSlipUiState(
    val formattedBalance: String,
    val balanceBigDecimal: BigDecimal,
    val bets: List<BetUiModel>,
    val betSlipButtonType: BetSlipButtonType,
    val isLoggedIn: Boolean,
    val betSlipBanner: BetSlipBanner?,
    val showBetSlipBanner: Boolean,
    val betSlipToast: BetSlipToast?,
    val showBetSlipToast: Boolean,
    val betSlipType: BetSlipType,
    val parlayWagerString: String,
    val parlayPayout: Payout,
    val showRemoveAllDialog: Boolean,
    val isAwaitingBetPlacement: Boolean,
    val parlayOddsChangeDirection: OddsChangeDirection,
    val wageringEnabledAt: String?,
    val toolbarAlertState: ToolbarAlertState,
    val betSlipPreferences: ApplicationState.BetSlipPreferences,
    val parlayFormattedOdds: FormattedOdds,
    val betSlipBarType: BetSlipBarType?,
    val quickSlipButtonType: BetSlipButtonType,
    val unacceptedBalanceLineChanges: Map<String, String>,
    val isRewardsHubEnabled: Boolean,
) {
    /**
     * Empty starting state: blank strings, no bets, Singles type, no toast or banner, and logged
     * out. The balance "0.0" has scale 1, so compareTo against BigDecimal.ZERO gives 0 while
     * equals returns false.
     */
    constructor() : this(
        formattedBalance = "",
        balanceBigDecimal = "0.0".toBigDecimal(),
        bets = emptyList(),
        betSlipButtonType = BetSlipButtonType(),
        isLoggedIn = false,
        betSlipBanner = null,
        showBetSlipBanner = false,
        betSlipToast = null,
        showBetSlipToast = false,
        betSlipType = BetSlipType.Singles,
        parlayWagerString = "",
        parlayPayout = Payout("", false),
        showRemoveAllDialog = false,
        isAwaitingBetPlacement = false,
        parlayOddsChangeDirection = OddsChangeDirection.None,
        wageringEnabledAt = null,
        toolbarAlertState = ToolbarAlertState(),
        betSlipPreferences = ApplicationState.BetSlipPreferences(false, false),
        parlayFormattedOdds = FormattedOdds(),
        betSlipBarType = null,
        quickSlipButtonType = BetSlipButtonType(),
        unacceptedBalanceLineChanges = emptyMap(),
        isRewardsHubEnabled = false,
    )

    /**
     * The boost fields default to null and actualOdds to an empty string, which is what the empty
     * state uses.
     */
    data class FormattedOdds(
        val boostedOdds: String? = null,
        val boostMultiplier: Float? = null,
        val actualOdds: String = "",
    )

    /**
     * A sealed class with objects lets a when over it be exhaustive with exactly three cases; None
     * is the starting value.
     */
    sealed class OddsChangeDirection {
        data object Up : OddsChangeDirection()
        data object Down : OddsChangeDirection()
        data object None : OddsChangeDirection()

        // An empty companion lets other code declare extension functions on
        // OddsChangeDirection.Companion.
        companion object
    }
}
