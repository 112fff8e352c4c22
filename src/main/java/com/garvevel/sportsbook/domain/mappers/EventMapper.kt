/*
 * Builds a domain Event from a scoreboard stream event. It copies plain fields and resolves string
 * and number codes to enum entries with fallbacks. Each competitor is enriched with optional
 * content from the event: a logo resolved by TeamLogoUtil, and primary and secondary colors chosen
 * by the current theme setting. Player images and logo fallbacks use icons derived from the
 * event's sport name. The mapper holds no mutable state, so one singleton instance can serve every
 * call.
 */
package com.garvevel.sportsbook.domain.mappers

import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.core.utils.TeamLogoUtil
import com.garvevel.sportsbook.core.utils.getSportBadgeResId
import com.garvevel.sportsbook.core.utils.getSportIconResId
import com.garvevel.sportsbook.domain.models.Competitor
import com.garvevel.sportsbook.domain.models.Event
import com.garvevel.sportsbook.domain.models.Player
import com.garvevel.sportsbook.domain.models.enums.TradingStatus
import com.garvevel.sportsbook.signalr.models.scoreboards.NetworkEvent
import com.garvevel.sportsbook.ui.extensions.parseColorOrNull
import com.garvevel.sportsbook.ui.theme.DayNightThemeHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventMapper @Inject constructor(
    private val dayNightThemeHelper: DayNightThemeHelper,
    private val teamLogoUtil: TeamLogoUtil,
) {
    /**
     * Unknown codes never throw. An unmatched competitor kind becomes UNEXPECTED_VALUE, an
     * unmatched event kind becomes Traditional, and a null or unmatched competitorOrder becomes
     * null.
     */
    fun mapToEvent(networkEvent: NetworkEvent): Event = networkEvent.let {
        Event(
            eventId = it.eventId,
            sportId = it.sportId,
            sportName = it.sportName,
            shortName = it.shortName,
            abbreviation = it.abbreviation,
            leagueId = it.leagueId,
            leagueName = it.leagueName,
            tradingStatus = TradingStatus.fromValue(it.tradingStatus),
            status = Event.Status.fromString(it.eventStatus),
            scoreboard = it.scoreboard?.toScoreboard(),
            startsAt = it.startsAt,
            /**
             *  Map content against the competitor in the MD response.
             */
            competitors = it.competitors.map { competitorEntry ->
                val competitorId = competitorEntry.key
                // Mapping a map gives a list in the map's iteration order, one Competitor per
                // entry.
                val competitor = competitorEntry.value

                // Content is looked up by the map key rather than competitor.id. A missing content
                // section or key gives null, so the logo uses the badge fallback and both colors
                // become null.
                val content = it.content?.competitors?.get(competitorId)

                // Every player and logo fallback uses the event's sport, because competitors carry
                // no sport of their own.
                val competitorSportName = it.sportName

                // When the theme is following the system, the light mode colors are used;
                // otherwise the dark mode colors are used.
                val colorDefinitions = when (dayNightThemeHelper.isFollowingSystem()) {
                    true -> content?.lightMode?.colors
                    else -> content?.darkMode?.colors
                }

                // Players are collected into a set, so two players with equal mapped values appear
                // only once.
                Competitor(
                    id = competitor.id,
                    name = competitor.name,
                    shortName = competitor.shortName,
                    abbreviation = competitor.abbreviation,
                    players = competitor.players.map { player ->
                        Player(
                            id = player.id,
                            name = player.name,
                            image = ImageSource.RemoteImageSource(
                                imageUrl = player.imageUrl,
                                fallbackResId = competitorSportName.getSportIconResId(),
                            )
                        )
                    }.toSet(),
                    kind = Competitor.Kind.entries.firstOrNull { kind -> kind.string == competitor.kind }
                        ?: Competitor.Kind.UNEXPECTED_VALUE,
                    logo = teamLogoUtil.resolveLogo(
                        content,
                        competitorSportName.getSportBadgeResId(),
                    ),
                    primaryColor = colorDefinitions?.primary.parseColorOrNull(),
                    secondaryColor = colorDefinitions?.secondary.parseColorOrNull(),
                )
            },
            competitorOrder = it.competitorOrder?.let { backendValue ->
                Event.CompetitorOrder.entries.firstOrNull { it.backendValue == backendValue }
            },
            kind = Event.Kind.entries.firstOrNull { kind -> kind.value == it.kind }
                ?: Event.Kind.Traditional,
        )
    }
}
