/*
 * Builds the alt lines sheet's UI state by combining the wheel store, the traditional bet slip,
 * the event store and the market collection store into one AltLinesUiState flow, which is rebuilt
 * whenever any of the four emits. onStart launches the event connection, the event subscription
 * and the market stream connection under one shared job. onStop cancels that job, so these streams
 * run only between the two calls. A tap on a side goes to the bet slip state manager and is
 * tracked in analytics. Close sends an up navigation command, and dismiss records an analytics
 * event.
 */
package com.garvevel.sportsbook.screens.altlines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.architecture.statemanagers.SelectedBetInfo
import kotlinx.coroutines.launch
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.architecture.statemanagers.BetSlipStateManager
import com.garvevel.sportsbook.core.analytics.AltLinesAnalyticsManager
import com.garvevel.sportsbook.core.analytics.BetSlipAnalyticsManager
import com.garvevel.sportsbook.core.utils.CompetitorNameType
import com.garvevel.sportsbook.core.utils.OddsFormatter
import com.garvevel.sportsbook.core.utils.ScoreboardUtil
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.domain.models.enums.TradingStatus
import com.garvevel.sportsbook.screens.pickemplus.PlayerPageHeaderInfo
import com.garvevel.sportsbook.signalr.EventDirector
import com.garvevel.sportsbook.signalr.marketcollection.MarketCollectionSignalRDirector
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

@HiltViewModel
class AltLinesViewModel @Inject constructor(val altLinesWheelStore: Store<AltLinesWheelState>,
    val altLinesAnalyticsManager: AltLinesAnalyticsManager,
    val betSlipAnalyticsManager: BetSlipAnalyticsManager,
    val betSlipStore: Store<BetSlipState>,
    val betSlipStateManager: BetSlipStateManager,
    val eventDirector: EventDirector,
    val globalCommandManager: GlobalCommandManager,
    val marketCollectionSignalRDirector: MarketCollectionSignalRDirector,
    val marketCollectionStore: Store<MarketCollectionState>,
    private val oddsFormatter: OddsFormatter,
    val scoreboardUtil: ScoreboardUtil,
    val selectedAltLinesStore: Store<SelectedAltLinesState>): ViewModel() {
    /**
     * Parent job for the coroutines that onStart launches; once onStop cancels it, it cannot run
     * new children, so ensureActiveJob swaps in a fresh one.
     */
    private var job: CompletableJob = Job()
    private var isActive: Boolean = false

    /**
     * Each emission is built from the latest value of all four sources, and nothing is produced
     * until every source has emitted once. The bet slip is narrowed to its traditional slip before
     * combining.
     */
    internal val uiStateFlow: Flow<AltLinesUiState> =
        combine(altLinesWheelStore.state, betSlipStore.state.map { it.traditionalBetSlip }, eventDirector.eventStore.state, marketCollectionStore.state) {wheelState, betSlipState, eventState, marketCollectionState ->
            val selections =
                betSlipState.items.map { it.eventMarketSelection }.toSet()
            // Set of every pick in the slip, used by membership checks that mark each side as
            // selected.
            val header = wheelState.playerPageHeaderInfo
            // Null when the event store has no entry for the wheel's event; then the event header
            // and scoreboard are null, and a market is disabled only by its own trading status. A
            // known event that is not in trade disables every market.
            val matchingEvent = eventState.events[wheelState.eventId]
            // Competitor whose roster holds the header's player; only its logo is used, in the
            // player header.
            val matchingTeam =
                matchingEvent?.competitors?.firstOrNull { competitor -> competitor.players.any { it.id == header?.playerId } }

            // Markets come from the entry under the wheel's grouping key, and a missing entry
            // gives an empty list. Markets with no selections or no line are skipped, and
            // mapNotNull drops any market whose market id or first selection id is null. Side A is
            // always selection 0 and side B is selection 1. B is disabled when it is absent or out
            // of trade. Absent or unparseable decimal odds become 0f, so odds "abc" give 0f. The
            // list is also stored in the altLines field.
            altLines = marketCollectionState.markets.get(wheelState.marketLineGroupingKey)
                ?.filter { it.selections.isNotEmpty() && it.line != null }
                ?.mapNotNull { market ->
                    AltLineInfo(
                        oddsA = oddsFormatter.formatOdds(market.selections[0].odds),
                        oddsB = oddsFormatter.formatOdds(market.selections.getOrNull(1)?.odds),
                        line = market.line ?: "",
                        isSelectedA = selections.contains(
                            EventMarketSelection(
                                eventId = market.eventId,
                                marketId = market.marketId ?: return@mapNotNull null,
                                selectionId = market.selections[0].id ?: return@mapNotNull null
                            )
                        ),
                        // Markets without a second selection fall back to a placeholder id
                        isSelectedB = selections.contains(
                            EventMarketSelection(
                                eventId = market.eventId,
                                marketId = market.marketId,
                                selectionId = market.selections.getOrNull(1)?.id ?: "selectionIdB"
                            )
                        ),
                        isDisabledA = !market.selections[0].isInTrade,
                        isDisabledB = market.selections.getOrNull(1)?.isInTrade != true,
                        decimalOddsA = market.selections[0].odds.decimal.toFloatOrNull()
                            ?: 0f,
                        decimalOddsB = market.selections.getOrNull(1)?.odds?.decimal?.toFloatOrNull()
                            ?: 0f,
                        eventMarketSelectionA = EventMarketSelection(
                            eventId = market.eventId,
                            marketId = market.marketId,
                            selectionId = market.selections[0].id ?: return@mapNotNull null
                        ),
                        eventMarketSelectionB = EventMarketSelection(
                            eventId = market.eventId,
                            marketId = market.marketId,
                            selectionId = market.selections.getOrNull(1)?.id ?: "selectionIdB"
                        ),
                        marketLineGroupingKey = market.lineInfo?.groupKey,
                        isMarketDisabled = market.tradingStatus != TradingStatus.InTrade || (matchingEvent != null && matchingEvent.tradingStatus != TradingStatus.InTrade)
                    )
                        } ?: emptyList()

            // The wheel's line, event id and balanced line pass through unchanged. The player
            // header is rebuilt from the wheel's header with the matched team's logo added, and it
            // is null when the wheel has no header.
            AltLinesUiState(
                altLineInfoList = altLines,
                playerPageHeaderInfo = header?.let {
                    PlayerPageHeaderInfo(
                        playerId = it.playerId,
                        playerImage = it.playerImage,
                        playerName = it.playerName,
                        teamShortName = it.teamShortName,
                        primaryColor = it.primaryColor,
                        secondaryColor = it.secondaryColor,
                        teamLogo = matchingTeam?.logo,
                        position = it.position
                    )
                },
                altLineEventHeaderInfo = matchingEvent?.let {
                    // Two scoreboard teams are built from the event's scoreboard metadata: one for
                    // the competitor that scoreboardUtil orders first, and one for its opponent.
                    // They feed teamInfoA and teamInfoB respectively.
                    val orderedCompetitor = scoreboardUtil.getOrderedCompetitor(it)
                    val metadata = it.scoreboard?.metadata
                    // Called through with because buildScoreboardTeam is an extension scoped to
                    // scoreboardUtil; its receiver is null when the event has no scoreboard.
                    val clubId = with(scoreboardUtil) { metadata.buildScoreboardTeam(orderedCompetitor) }
                    val opponentCompetitor = scoreboardUtil.getOpponentCompetitor(it)
                    val awayClubId = with(scoreboardUtil) { metadata.buildScoreboardTeam(opponentCompetitor) }
                    // A missing subtitle becomes an empty description.
                    AltLineEventHeaderInfo(
                        title = scoreboardUtil.buildMatchTitle(
                            it,
                            CompetitorNameType.Abbreviation
                        ),
                        description = scoreboardUtil.getEventSubtitle(it) ?: "",
                        isLive = it.isLive,
                        leagueId = it.leagueId,
                        teamInfoA = TeamInfo(clubId.logo, clubId.abbreviation, clubId.record),
                        teamInfoB = TeamInfo(awayClubId.logo, awayClubId.abbreviation, awayClubId.record)
                    )
                },
                matchScoreboardUiInfo = matchingEvent?.let { event -> scoreboardUtil.buildScoreboardUiInfo(event) },
                line = wheelState.line,
                eventId = wheelState.eventId,
                balancedLine = wheelState.balancedLine
            )
        }

    /**
     * Last list built by uiStateFlow; it is overwritten on each combine pass and stays empty until
     * the flow is first collected.
     */
    private var altLines: List<AltLineInfo> = emptyList()

    /**
     * Returns the current job, first replacing it if it was cancelled. After an onStop, the three
     * launches in the next onStart therefore share one new live parent, and a job that is not
     * cancelled is reused as is.
     */
    internal fun ensureActiveJob(): CompletableJob {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    /** Streams for the wheel's event and market run only while the sheet is started. */
    fun onStart() {
        isActive = true
        // All three coroutines share one parent job so that onStop cancels them together; they run
        // concurrently in no set order.
        viewModelScope.launch(ensureActiveJob()) { connectEventDirector() }
        viewModelScope.launch(ensureActiveJob()) { updateWheelEventSubscription() }
        viewModelScope.launch(ensureActiveJob()) { connectMarketCollectionStream() }
    }

    fun onStop() {
        isActive = false
        // Cancels every stream coroutine launched in onStart; a later onStart gets a new job from
        // ensureActiveJob.
        job.cancel()
    }

    /**
     * Reports the tray close with the event id and grouping key held in the wheel state at the
     * moment of dismissal.
     */
    fun onDismiss() = altLinesWheelStore.state.value.let { altLinesAnalyticsManager.trackAltTrayClosed(it.eventId, it.marketLineGroupingKey) }

    fun onClickClose() {
        // Launched without the stream job, so onStop does not cancel the navigation.
        viewModelScope.launch { navigateUp() }
    }

    /** Toggles the tapped side in the bet slip. */
    fun onClickSelection(eventMarketSelection: EventMarketSelection, selectedBetInfo: SelectedBetInfo) {
        // Passes a single selection; whether it is added or removed is decided by the bet slip
        // state manager.
        betSlipStateManager.selectBet(listOf(eventMarketSelection), 0, selectedBetInfo)
        // The second argument is true when the tapped line is not the balanced line.
        altLinesAnalyticsManager.trackSelectionAdded(eventMarketSelection, !selectedBetInfo.isBalancedLine)
    }
}
