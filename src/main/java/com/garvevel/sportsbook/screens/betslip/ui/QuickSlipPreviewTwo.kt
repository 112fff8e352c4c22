/*
 * Renders the same three quick slip cards as QuickSlipPreviewOne in the same themed column,
 * differing only in which cards get the literal multiplier text "[##.##]x". Here the first two
 * cards carry it and the third uses the default FormattedOdds, the reverse of the other preview.
 * Each card is a QuickSlipUiState built inline and handed to QuickSlipComponent with no-op
 * callbacks, so nothing is remembered and every recomposition rebuilds identical state. The cards
 * share bet count 16, odds value 1.00f, payout $56.43, a blank second leg, an empty event market
 * selection, a default previous bet slip state, visible bars and scale 1.00f.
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
 * It takes no parameters, so the formatted-odds variants cannot be passed in and each case is
 * spelled out in full.
 */
@Composable
internal fun QuickSlipPreviewTwo() {
    // It uses the same background and Top/Start arrangement as QuickSlipPreviewOne, so only the
    // card states differ between the two.
    Column(
        Modifier.background(UnderdogTheme.colors.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This gives 48dp of top clearance, then 16dp between cards.
        Spacer(Modifier.height(48.dp))
        // This is an expanded card whose selection name contains a newline and whose FormattedOdds
        // carries the literal multiplier text. The third Known argument is false and isLegged is
        // false.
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
                        BetSlipUiState.FormattedOdds(multiplier = "[##.##]x"),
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
        // This is the collapsed counterpart of the first card, with a single-line selection and
        // the same multiplier text. Its isQuickSlipExpanded is false while the title row's
        // isExpanded stays true.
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
                        BetSlipUiState.FormattedOdds(multiplier = "[##.##]x"),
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
        // This is a collapsed, legged card with a MarketImage start whose imageUrl is null and
        // empty names. Unlike the first two it uses the default FormattedOdds, and it is the only
        // card with the third Known argument set to true.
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
                        BetSlipUiState.FormattedOdds(),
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
