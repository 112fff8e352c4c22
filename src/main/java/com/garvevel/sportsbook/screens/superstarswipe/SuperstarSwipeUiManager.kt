/*
 * Turns league configuration, markets, events, team filters, bet slip contents and swipe history
 * into the success UI state of the swipe screen, or null when required configuration is missing.
 * buildUiState reads the league configuration and league name from the application store and
 * builds one card per market whose player and team it can find. It then drops cards that were
 * already acted on or are already on the bet slip, and adds the filter info and the change-market
 * data. The private helpers supply those membership checks, the filter label and the game entries
 * for the filter list. The class keeps no state of its own between calls beyond its injected
 * dependencies.
 */
package com.garvevel.sportsbook.screens.superstarswipe

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.SuperstarSwipeState
import com.garvevel.sportsbook.core.utils.CompetitorNameType
import com.garvevel.sportsbook.core.utils.OddsFormatter
import com.garvevel.sportsbook.core.utils.ScoreboardUtil
import com.garvevel.sportsbook.core.utils.StringProvider
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage
import com.garvevel.sportsbook.domain.models.Competitor
import com.garvevel.sportsbook.domain.models.Event
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.remote.model.GetSuperstarLeaguesResponseItem
import com.garvevel.sportsbook.remote.model.getConfigByLeagueId
import com.garvevel.sportsbook.remote.model.isInvalid
import com.garvevel.sportsbook.screens.superstarswipe.ui.CardAction
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeCardModel
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeUiState
import com.garvevel.sportsbook.screens.superstarswipe.ui.changemarket.ChangeMarketBottomSheetData
import com.garvevel.sportsbook.ui.util.DateUtil
import javax.inject.Inject

class SuperstarSwipeUiManager @Inject constructor(
    val appStore: Store<ApplicationState>,
    val oddsFormatter: OddsFormatter,
    val dateUtil: DateUtil,
    val stringProvider: StringProvider,
    private val scoreboardUtil: ScoreboardUtil,
) {
    fun buildUiState(
        leagueId: Long,
        markets: List<MarketCollectionMessage.Market>,
        events: Map<Long, Event>,
        teamIdsFiltered: Set<Long>,
        betSlipItems: List<BetSlipState.BetSlip.BetSlipItem>,
        cardsActedOn: List<SuperstarSwipeState.CardActedOn>,
        lastCardActedOn: SuperstarSwipeState.CardActedOn?,
        marketTypeId: Long?,
    ): SuperstarSwipeUiState.Success? {
        // The cast throws ClassCastException if the store ever holds another state type.
        val applicationState = appStore.state.value as ApplicationState
        // A league with no configuration, or whose configuration isInvalid reports as invalid,
        // produces no UI state at all.
        val leagueIdToSport =
            applicationState.superstarSwipeLeagues.getConfigByLeagueId(leagueId)
                ?.takeUnless(GetSuperstarLeaguesResponseItem::isInvalid)
                ?: return null
        // The requested market type must exist in this league's configuration; it supplies the bet
        // prompt here and the change-market button label later.
        if (marketTypeId == null) return null
        val marketType = leagueIdToSport.marketTypes.find { it.marketTypeId == marketTypeId }
            ?: return null
        // A league missing from the application state's league map also yields null rather than a
        // partial state.
        val leagueName = applicationState.leagues[leagueId]?.name
            ?: return null
        val leagueEntry = createSuperStarSwipeLeagueEntry(leagueName, marketType.betPrompt)

        // Only a single team filter resolves to a concrete competitor.
        val competitor = teamIdsFiltered.takeIf { it.size == 1 }?.let { ids ->
            events.values.flatMap { it.competitors }.find { it.id == ids.first() }
        }

        // Acted-on selections are gathered once here; isActionEmpty still turns this list into a
        // set for every card it checks.
        val actedOn = cardsActedOn.map { it.eventMarketSelection }
        // A card exists only when the event is present, the market's entity id matches a player in
        // that event, the market has a first selection and the player's team is found. The team
        // must also pass the filter, where an empty filter admits every team. For example, with
        // filter {5}, a player on team 7 gives null and mapNotNull drops it.
        val cards = markets.mapNotNull { market ->
            val event = events[market.eventId] ?: return@mapNotNull null
            market.entity?.id?.let { playerId ->
                event.competitors
                    ?.flatMap { it.players }
                    ?.find { it.id == playerId }
            }?.let { player ->
                market.selections.firstOrNull()?.let { selection ->
                    event.competitors
                        ?.find { team -> team.players.any { it.id == player.id } }
                        ?.let { team ->
                            if (teamIdsFiltered.isEmpty() || team.id in teamIdsFiltered) {
                                // Market and selection ids that are null fall back through
                                // orEmpty, so the cards still compare by these three fields.
                                val eventMarketSelection = EventMarketSelection(
                                    eventId = market.eventId,
                                    marketId = market.marketId.orEmpty(),
                                    selectionId = selection.id.orEmpty(),
                                )
                                // eventTime joins the relative date and the time with zone using
                                // one space, and decimal odds that cannot be parsed become 0f.
                                SuperstarSwipeCardModel(
                                    eventMarketSelection = eventMarketSelection,
                                    playerName = player.name,
                                    eventName =
                                    scoreboardUtil.getMatchName(event, CompetitorNameType.Abbreviation),
                                    eventTime =
                                    "${dateUtil.formatRelativeDate(event.startsAt.orEmpty())} ${
                                        dateUtil.formatTimeWithZone(event.startsAt.orEmpty())
                                    }",
                                    odds = oddsFormatter.formatOdds(selection.odds),
                                    teamColor = team.primaryColor,
                                    playerImage = player.image,
                                    teamLogo = team.logo,
                                    undoAction =
                                    if (lastCardActedOn?.eventMarketSelection == eventMarketSelection) {
                                        // Only the card whose selection equals the last acted-on
                                        // one carries that card's action as its undo action.
                                        lastCardActedOn.cardAction
                                    } else {
                                        null
                                    },
                                    decimalOdds = selection.odds.decimal.toFloatOrNull() ?: 0f,
                                    marketLineGroupingKey =
                                    market.lineInfo?.groupKey,
                                    line = market.line.orEmpty(),
                                )
                            } else {
                                // A team outside a non-empty filter gives null, which mapNotNull
                                // removes.
                                null
                            }
                        }
                }
            }
        }.filterNot {
            // Drop cards already swiped this session or already on the bet slip.
            !isActionEmpty(actedOn, it.eventMarketSelection) ||
                !isItemEmpty(betSlipItems, it.eventMarketSelection)
        }

        // The sheet lists only market types that have at least one active market, and the current
        // marketTypeId is passed alongside the list.
        val changeMarketBottomSheetData = ChangeMarketBottomSheetData(
            leagueIdToSport.marketTypes
                .filter { it.activeMarketCount > 0 }
                .mapTo(ArrayList()) { data ->
                    ChangeMarketBottomSheetData.MarketType(
                        data.nonContextualName,
                        data.marketTypeId,
                    )
                },
            marketTypeId,
        )
        // The button always shows the current market type, even when its active market count is
        // zero and the sheet therefore leaves it out.
        val changeMarketButtonData = ChangeMarketBottomSheetData.MarketType(
            label = marketType.nonContextualName,
            marketTypeId = marketType.marketTypeId,
        )
        // Undo shows once any card has been acted on, while reset needs at least one Skip. The
        // game list keeps only events that have a market, sorted by start time, and toTeamsPlaying
        // drops events whose competitors cannot be resolved. The set of event ids is rebuilt for
        // each event that is checked.
        return SuperstarSwipeUiState.Success(
            swipeLeague = leagueEntry,
            cards = ArrayList(cards),
            showUndoButton = cardsActedOn.isNotEmpty(),
            showResetButton =
            cardsActedOn.any { it.cardAction == CardAction.Skip },
            filterInfo =
            SuperstarSwipeUiState.Success.FilterInfo(
                filterStartImage = competitor?.logo,
                filterText = getFilterText(teamIdsFiltered, competitor),
                selectedTeamIds = teamIdsFiltered.map(Long::toString).toSet(),
                gameList =
                events.values
                    .filter { item -> item.eventId in markets.map { it.eventId }.toSet() }
                    .sortedBy { it.startsAt }
                    .mapNotNullTo(ArrayList(), ::toTeamsPlaying),
            ),
            changeMarketBottomSheetData,
            changeMarketButtonData,
        )
    }

    /**
     * Returns true when the selection is not among the acted-on ones; the negated check in
     * filterNot keeps a card only when both checks return true.
     */
    private fun isActionEmpty(
        cardsActedOn: List<EventMarketSelection>,
        eventMarketSelection: EventMarketSelection,
    ) = eventMarketSelection !in cardsActedOn.toSet()

    /**
     * No ids gives the all-teams string, and one id gives the resolved competitor's name, or an
     * empty name if none was found. More ids give the count format; for example, three ids format
     * the string with 3.
     */
    private fun getFilterText(groupedParticipantFilterIds: Set<Long>, competitor: Competitor?) =
        when {
            groupedParticipantFilterIds.isEmpty() -> stringProvider.getString(R.string.superstar_swipe_all_teams)
            groupedParticipantFilterIds.size == 1 -> competitor?.name.orEmpty()
            else -> stringProvider.getFormattedString(R.string.superstar_swipe_n_teams, groupedParticipantFilterIds.size)
        }

    /**
     * The first team comes from getOrderedCompetitor and the second from getOpponentCompetitor,
     * and gameTime is empty when the event has no start time.
     */
    private fun toTeamsPlaying(eventList: Event): SuperstarSwipeUiState.Success.FilterInfo.Game? {
        val orderedCompetitors = scoreboardUtil.getOrderedCompetitor(eventList)
        val opponentCompetitor = scoreboardUtil.getOpponentCompetitor(eventList)
        // If either competitor cannot be determined, the game is left out of the filter list.
        return if (orderedCompetitors == null || opponentCompetitor == null) {
            null
        } else {
            SuperstarSwipeUiState.Success.FilterInfo.Game(
                firstTeam =
                SuperstarSwipeUiState.Success.FilterInfo.Game.Team(
                    id = orderedCompetitors.id,
                    logo = orderedCompetitors.logo,
                    name = orderedCompetitors.shortName,
                ),
                secondTeam =
                SuperstarSwipeUiState.Success.FilterInfo.Game.Team(
                    id = opponentCompetitor.id,
                    logo = opponentCompetitor.logo,
                    name = opponentCompetitor.shortName,
                ),
                gameTime = eventList.startsAt?.let { dateUtil.formatTime(it) }.orEmpty(),
            )
        }
    }

    /**
     * Returns true when no bet slip item holds this selection; the slip's selections are rebuilt
     * into a set on every call.
     */
    private fun isItemEmpty(
        betSlipItems: List<BetSlipState.BetSlip.BetSlipItem>,
        eventMarketSelection: EventMarketSelection,
    ) =
        eventMarketSelection !in
            betSlipItems
                .map(BetSlipState.BetSlip.BetSlipItem::eventMarketSelection)
                .toSet()
}
