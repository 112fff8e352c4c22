/*
 * Builds a MoneyLineInfo for a match card. The event's competitors are paired with their
 * selections, and TeamCardHelper turns each pair into a team card. This file builds plain cards
 * for the remaining selections, plus a disabled flag and a grouping key that cover the whole
 * market.
 */
package com.garvevel.sportsbook.screens.pickemplus.util

import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.core.utils.OddsFormatter
import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage
import com.garvevel.sportsbook.domain.models.Event
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.domain.models.enums.TradingStatus
import com.garvevel.sportsbook.screens.pickemplus.model.MoneyLineInfo
import com.garvevel.sportsbook.screens.pickemplus.model.SimpleTeamCardInfo
import javax.inject.Inject

/**
 * Builds a match card's money line: one team card per competitor of the event (from the selection
 * whose entity is that competitor) and plain cards for any other selection, such as a draw.
 */
class MoneyLineMarketRowUtil @Inject constructor(
    private val teamCardHelper: TeamCardHelper,
    private val oddsFormatter: OddsFormatter,
) {
    /** Null unless the event has two competitors and each has a selection in the market. */
    fun createMarketRowInfo(
        market: MarketCollectionMessage.Market,
        selectedBets: List<BetSlipState.BetSlip.BetSlipItem>,
        event: Event,
    ): MoneyLineInfo? {
        val marketId = market.marketId.orEmpty()
        // Only the first two competitors get team cards. A selection belonging to any third
        // competitor ends up in the additional selections.
        val teams = event.competitors.take(2)
        if (teams.size < 2) return null
        // The return null inside this map exits createMarketRowInfo itself, because map is inline.
        // So if either team has no matching selection, the whole money line is dropped.
        val teamCards = teams.map { competitor ->
            val selection = market.selections.firstOrNull { it.entity?.id == competitor.id } ?: return null
            teamCardHelper.createTeamCardInfo(event.eventId, marketId, selection, selectedBets, competitor)
        }
        // For example, with home, away and draw selections, only the draw lands here. A second
        // selection tied to a team entity is also excluded, even though only the first one became
        // that team's card.
        val others = market.selections.filter { selection -> teams.none { it.id == selection.entity?.id } }
        return MoneyLineInfo(
            firstTeamCard = teamCards[0],
            secondTeamCard = teamCards[1],
            additionalSelections = ArrayList(others.map {
                // The id has the same shape as the team cards' ids, so bet slip matching works the
                // same way for every card.
                val id = EventMarketSelection(eventId = event.eventId, marketId = marketId, selectionId = it.id.orEmpty())
                SimpleTeamCardInfo(
                    title = it.name,
                    subtitle = oddsFormatter.formatOdds(it.odds),
                    isSelected = selectedBets.any { bet -> bet.eventMarketSelection == id },
                    eventMarketSelection = id,
                    isDisabled = !it.isInTrade,
                    decimalOdds = it.odds.decimal.toFloatOrNull() ?: 0f,
                )
            }),
            isDisabled = market.tradingStatus != TradingStatus.InTrade || event.tradingStatus != TradingStatus.InTrade,
            marketLineGroupingKey = market.lineInfo?.groupKey,
            line = market.line.orEmpty(),
        )
    }
}
