/*
 * Renders three quick slip cards stacked in a themed column. Each card is built from a
 * hand-written QuickSlipUiState and passed to QuickSlipComponent with no-op callbacks. Nothing is
 * remembered or hoisted, so every recomposition rebuilds the states from the literals below, and
 * the no-op expand and wager lambdas mean nothing the component calls can change them. The cards
 * differ in expansion, title start content, selection text length and whether they are legged. All
 * three share bet count 16, odds 1.00f, payout $56.43, visible bars and scale 1.00f.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.screens.betslip.BetSlipUiState
import com.garvevel.sportsbook.screens.betslip.QuickSlipUiState
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * It takes no parameters, so every variation must be written into the literals. Adding a case
 * means adding another spacer and QuickSlipComponent call.
 */
@Composable
internal fun QuickSlipPreviewOne() {
    // The Top/Start arrangement stacks the cards from the upper left over the theme background
    // color.
    Column(
        Modifier.background(UnderdogTheme.colors.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This leaves 48dp of top clearance before the first card; the later cards are separated
        // by 16dp.
        Spacer(Modifier.height(48.dp))
        // Card one is an expanded quick slip with a bet count circle and a selection name
        // containing a newline, so its title carries two lines of leg text. Its odds use the
        // default FormattedOdds, and legTwo is blank with a null start content, as in every card
        // here.
        QuickSlipComponent(
            QuickSlipUiState(
                titleRowData = QuickSlipTitleRowData(
                    slipDescription = SlipDescription(
                        legOne = SimpleTitleRowDescription(
                            startContent = QuickSlipTitleRowData.StartContent.BetCountCircle,
                            marketName = "Market Name",
                            selectionName = "Lebron James over 18.5 points,\nGiannis Antetokounmpo under 9.5 rebounds",
                        ),
                        legTwo = SimpleTitleRowDescription(
                            startContent = null,
                            marketName = "",
                            selectionName = "",
                        ),
                    ),
                    betCount = 16,
                    multiplier = QuickSlipTitleRowData.QuickSlipOdds.Known(
                        1.00f,
                        BetSlipUiState.FormattedOdds(),
                        false,
                    ),
                    isExpanded = true,
                    expand = {},
                    isLegged = false,
                    oddsChangeDirection = BetSlipUiState.OddsChangeDirection.None,
                ),
                wagerPayoutRowData = QuickSlipWagerPayoutRowData(
                    potentialPayout = Payout("$56.43", false),
                    onWagerChange = {},
                ),
                isQuickSlipExpanded = true,
                showPayoutToolTip = false,
                eventMarketSelection = EventMarketSelection.EMPTY,
                previousBetSlipUiState = BetSlipUiState(),
                displayBars = true,
                userScalingFactor = 1.00f,
            ),
            onLiveSportsOddsChanged = {},
            onTrackBonusBetOutcome = {},
            onLoadPreviousBetSlip = {},
            onDeleteSelectionPressed = {},
        )
        Spacer(Modifier.height(16.dp))
        // Card two has the same title data as card one except for a single-line selection. Its
        // isQuickSlipExpanded is false while the title row's own isExpanded stays true, which
        // shows the two flags being set independently.
        QuickSlipComponent(
            QuickSlipUiState(
                titleRowData = QuickSlipTitleRowData(
                    slipDescription = SlipDescription(
                        legOne = SimpleTitleRowDescription(
                            startContent = QuickSlipTitleRowData.StartContent.BetCountCircle,
                            marketName = "Market Name",
                            selectionName = "Market Selection",
                        ),
                        legTwo = SimpleTitleRowDescription(
                            startContent = null,
                            marketName = "",
                            selectionName = "",
                        ),
                    ),
                    betCount = 16,
                    multiplier = QuickSlipTitleRowData.QuickSlipOdds.Known(
                        1.00f,
                        BetSlipUiState.FormattedOdds(),
                        false,
                    ),
                    isExpanded = true,
                    expand = {},
                    isLegged = false,
                    oddsChangeDirection = BetSlipUiState.OddsChangeDirection.None,
                ),
                wagerPayoutRowData = QuickSlipWagerPayoutRowData(
                    potentialPayout = Payout("$56.43", false),
                    onWagerChange = {},
                ),
                isQuickSlipExpanded = false,
                showPayoutToolTip = false,
                eventMarketSelection = EventMarketSelection.EMPTY,
                previousBetSlipUiState = BetSlipUiState(),
                displayBars = true,
                userScalingFactor = 1.00f,
            ),
            onLiveSportsOddsChanged = {},
            onTrackBonusBetOutcome = {},
            onLoadPreviousBetSlip = {},
            onDeleteSelectionPressed = {},
        )
        Spacer(Modifier.height(16.dp))
        // Card three is collapsed and legged, with a MarketImage start whose imageUrl is null and
        // empty market and selection names. It alone sets the third Known argument to true and
        // carries the literal multiplier text "[##.##]x", so default-formatted odds appear only on
        // the first two cards.
        QuickSlipComponent(
            QuickSlipUiState(
                titleRowData = QuickSlipTitleRowData(
                    slipDescription = SlipDescription(
                        legOne = SimpleTitleRowDescription(
                            startContent = QuickSlipTitleRowData.StartContent.MarketImage(
                                imageUrl = null,
                            ),
                            marketName = "",
                            selectionName = "",
                        ),
                        legTwo = SimpleTitleRowDescription(
                            startContent = null,
                            marketName = "",
                            selectionName = "",
                        ),
                    ),
                    betCount = 16,
                    multiplier = QuickSlipTitleRowData.QuickSlipOdds.Known(
                        1.00f,
                        BetSlipUiState.FormattedOdds(multiplier = "[##.##]x"),
                        true,
                    ),
                    isExpanded = true,
                    expand = {},
                    isLegged = true,
                    oddsChangeDirection = BetSlipUiState.OddsChangeDirection.None,
                ),
                wagerPayoutRowData = QuickSlipWagerPayoutRowData(
                    potentialPayout = Payout("$56.43", false),
                    onWagerChange = {},
                ),
                isQuickSlipExpanded = false,
                showPayoutToolTip = false,
                eventMarketSelection = EventMarketSelection.EMPTY,
                previousBetSlipUiState = BetSlipUiState(),
                displayBars = true,
                userScalingFactor = 1.00f,
            ),
            onLiveSportsOddsChanged = {},
            onTrackBonusBetOutcome = {},
            onLoadPreviousBetSlip = {},
            onDeleteSelectionPressed = {},
        )
    }
}
