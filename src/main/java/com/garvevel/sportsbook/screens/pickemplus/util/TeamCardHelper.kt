/*
 * Builds the TeamCardInfo for one competitor's selection in a market. It combines the competitor's
 * logo, colours and home or away side with the selection's formatted odds. A card is marked
 * selected when the bet slip holds an item with the same event, market and selection id.
 */
package com.garvevel.sportsbook.screens.pickemplus.util

import androidx.compose.ui.graphics.Color
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.core.utils.OddsFormatter
import com.garvevel.sportsbook.core.utils.StringProvider
import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage
import com.garvevel.sportsbook.domain.models.Competitor
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.domain.models.enums.HomeOrAway
import com.garvevel.sportsbook.screens.pickemplus.model.TeamCardInfo
import javax.inject.Inject

class TeamCardHelper @Inject constructor(
    private val stringProvider: StringProvider,
    private val oddsFormatter: OddsFormatter,
) {
    fun createTeamCardInfo(
        eventId: Long,
        marketId: String,
        selection: MarketCollectionMessage.Selection,
        selectedBets: List<BetSlipState.BetSlip.BetSlipItem>,
        competitor: Competitor,
    ): TeamCardInfo {
        // A missing selection id becomes an empty string. This id is also the key compared against
        // bet slip items below.
        val id = EventMarketSelection(
            eventId = eventId,
            marketId = marketId,
            selectionId = selection.id.orEmpty(),
        )

        // The title is the competitor's short name run through the all_caps_formatter string.
        // Missing team colours fall back to Color.Unspecified, and unparseable decimal odds become
        // 0f.
        return TeamCardInfo(
            imageSource = competitor.logo,
            title = stringProvider.getFormattedString(R.string.all_caps_formatter, competitor.shortName),
            subtitle = oddsFormatter.formatOdds(selection.odds),
            primaryColor = competitor.primaryColor ?: Color.Unspecified,
            secondaryColor = competitor.secondaryColor ?: Color.Unspecified,
            homeOrAway = when (competitor.kind) {
                // Any kind other than AWAY or HOME maps to HomeOrAway.NA.
                Competitor.Kind.AWAY -> HomeOrAway.Away
                Competitor.Kind.HOME -> HomeOrAway.Home
                else -> HomeOrAway.NA
            },
            isSelected = selectedBets.any { it.eventMarketSelection == id },
            eventMarketSelection = id,
            isDisabled = !selection.isInTrade,
            decimalOdds = selection.odds.decimal.toFloatOrNull() ?: 0f,
        )
    }
}
