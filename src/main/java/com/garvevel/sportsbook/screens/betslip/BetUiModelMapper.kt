package com.garvevel.sportsbook.screens.betslip

import com.garvevel.sportsbook.architecture.redux.EventState
import com.garvevel.sportsbook.core.ui.MarketImageData
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.core.utils.ScoreboardUtil
import com.garvevel.sportsbook.core.utils.getSportBadgeResId
import com.garvevel.sportsbook.domain.models.BetSlipStreamMessage
import com.garvevel.sportsbook.domain.models.Entity
import com.garvevel.sportsbook.domain.models.Event
import com.garvevel.sportsbook.ui.util.DateUtil
import javax.inject.Inject

class BetUiModelMapper @Inject constructor(
    val dateUtil: DateUtil,
    val uiBetBonusMapper: UiBetBonusMapper,
    val scoreboardUtil: ScoreboardUtil,
    val betSlipUtil: BetSlipUtil,
) {

    /**
     * Returns null when the event is not in state. Every other missing image falls back to the
     * sport badge.
     */
    fun resolveMarketImage(
        eventId: Long,
        eventState: EventState,
        affectedEntity: Entity?,
    ): MarketImageData? {
        val event = eventState.events[eventId] ?: return null
        val sportName = event.sportName

        // A null affectedEntity lands in the else branch and shows both team logos.
        return when (affectedEntity?.type) {
            Entity.Type.Player -> {
                // The player is searched across every competitor's roster. An unknown id shows the
                // sport badge.
                val player = event.competitors
                    .flatMap { it.players }
                    .firstOrNull { it.id == affectedEntity.id }
                MarketImageData.SinglePlayerImage(
                    player?.image ?: ImageSource.LocalImageSource(sportName.getSportBadgeResId()),
                )
            }

            Entity.Type.Competitor -> {
                val competitor = event.competitors
                    .firstOrNull { it.id == affectedEntity.id }
                MarketImageData.SingleTeamImage(
                    competitor?.logo ?: ImageSource.LocalImageSource(sportName.getSportBadgeResId()),
                )
            }

            else -> {
                // Each side falls back to the badge on its own, so one real logo can appear beside
                // a badge.
                MarketImageData.MultipleTeamImage(
                    scoreboardUtil.getOrderedCompetitor(event)?.logo
                        ?: ImageSource.LocalImageSource(sportName.getSportBadgeResId()),
                    scoreboardUtil.getOpponentCompetitor(event)?.logo
                        ?: ImageSource.LocalImageSource(sportName.getSportBadgeResId()),
                )
            }
        }
    }

    fun resolveEventSubtitle(
        item: BetSlipStreamMessage.BetSlipItem,
        eventId: Long,
        eventState: EventState,
    ): String? {
        val event = eventState.events[eventId]
        // Order matters: a live scoreboard wins, long-running events get no subtitle, and
        // everything else shows the start time.
        return when {
            event?.scoreboard != null -> {
                val scoreboard = event.scoreboard
                when (val meta = scoreboard.metadata) {
                    is Event.Scoreboard.Metadata.Baseball -> scoreboard.currentPeriodName
                    is Event.Scoreboard.Metadata.Basketball -> "${meta.clock} ${scoreboard.currentPeriodName}"
                    is Event.Scoreboard.Metadata.Football -> "${meta.clock} ${scoreboard.currentPeriodName}"
                    // Scoreboard without metadata gives no subtitle and does not fall through to
                    // the start time.
                    null -> null
                }
            }
            event?.kind == Event.Kind.LongRunning -> {
                null
            }
            else -> {
                // Also reached when the event is missing from state. A null start time yields
                // null.
                item.eventStartsAt?.let {
                    "${dateUtil.formatRelativeDate(it)} • ${dateUtil.formatTimeWithZone(it)}"
                }
            }
        }
    }
}
