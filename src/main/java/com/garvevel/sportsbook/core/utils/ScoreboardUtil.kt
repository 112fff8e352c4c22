/*
 * Turns an Event into display text and scoreboard UI models for the match screens. Every view
 * first picks which competitor is shown first: getOrderedCompetitor and getOpponentCompetitor
 * choose by competitorOrder, and getOrderSeparator uses the same grouping for "vs" or "@". Scores
 * are looked up by competitor id in the scoreboard's score map. Period labels come from
 * getPeriodLabel. buildScoreboardUiInfo then walks a fixed order of checks to choose a pregame,
 * halftime, post-game or sport-specific live model.
 */
package com.garvevel.sportsbook.core.utils

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.extensions.withOrdinalSuffix
import com.garvevel.sportsbook.domain.models.Competitor
import com.garvevel.sportsbook.domain.models.Event
import com.garvevel.sportsbook.domain.models.Event.CompetitorOrder
import com.garvevel.sportsbook.screens.pickemplus.model.MatchScoreboardUiInfo
import com.garvevel.sportsbook.screens.pickemplus.model.ScoreboardTeam
import com.garvevel.sportsbook.ui.util.DateUtil
import javax.inject.Inject

/**
 * Holds no mutable state; each method reads only the Event or scoreboard it is given plus the two
 * injected helpers, so calls can happen in any order.
 */
class ScoreboardUtil @Inject constructor(
    private val dateUtil: DateUtil,
    private val stringProvider: StringProvider,
) {
    /**
     * Branch order matters: isLive is tested before isCompleted, so an event with both flags shows
     * the period label rather than the final text; an upcoming event with no startsAt yields "".
     */
    fun getStatusText(event: Event) = when {
        event.isLive -> event.getPeriodLabel()
        event.isCompleted -> stringProvider.getString(R.string.general_status_final)
        else -> event.startsAt?.let(dateUtil::formatRelativeDate).orEmpty()
    }

    /**
     * Gives a drawable only for a live or completed baseball event whose inning status is TOP or
     * BOTTOM, since buildInning sets an indicator image just for those two; middle, finished or
     * missing status and every other sport give null.
     */
    fun getInningIconRes(event: Event) = if (event.isLiveOrCompleted) {
        event.scoreboard?.metadata
            ?.let { metadata -> metadata as? Event.Scoreboard.Metadata.Baseball }
            ?.buildInning(event)
            ?.statusIndicator
            ?.drawableResId
    } else {
        null
    }

    /**
     * The label is the inning ordinal, because getPeriodLabel on an event with Baseball metadata
     * formats inning.number. Example: status MIDDLE, number 7 gives the
     * general_inning_middle_format string filled with the ordinal of 7, and no indicator image.
     */
    private fun Event.Scoreboard.Metadata.Baseball.buildInning(event: Event): MatchScoreboardUiInfo.LiveBaseball.Inning {
        val inningNumberStr: String = event.getPeriodLabel()
        return when (inning?.status) {
            Event.Scoreboard.Metadata.Baseball.InningDetails.Status.BOTTOM ->
                MatchScoreboardUiInfo.LiveBaseball.Inning(
                    ImageSource.LocalImageSource(R.drawable.ic_inning_bottom),
                    inningNumberStr
                )

            Event.Scoreboard.Metadata.Baseball.InningDetails.Status.TOP ->
                MatchScoreboardUiInfo.LiveBaseball.Inning(
                    ImageSource.LocalImageSource(R.drawable.ic_inning_top),
                    inningNumberStr
                )

            else -> {
                // TOP and BOTTOM were handled by the outer when, so only MIDDLE and FINISHED get a
                // format string here; a null status or any other value keeps the bare ordinal.
                val inningStatusStr = when (inning?.status) {
                    Event.Scoreboard.Metadata.Baseball.InningDetails.Status.MIDDLE ->
                        stringProvider.getFormattedString(R.string.general_inning_middle_format, inningNumberStr)

                    Event.Scoreboard.Metadata.Baseball.InningDetails.Status.FINISHED ->
                        stringProvider.getFormattedString(R.string.general_inning_end_format, inningNumberStr)

                    else -> inningNumberStr
                }
                MatchScoreboardUiInfo.LiveBaseball.Inning(null, inningStatusStr)
            }
        }
    }

    /**
     * The checks run in a fixed order: only Traditional events get a model, then not-yet-live
     * events get Pregame, then a "halftime" period wins even over isCompleted, then completed
     * events get PostGame, and only what remains is split by sport.
     */
    fun buildScoreboardUiInfo(event: Event): MatchScoreboardUiInfo? {
        if (event.kind != Event.Kind.Traditional) {
            return null
        }

        val scoreboard = event.scoreboard
        val metadata = scoreboard?.metadata

        // All three start fields fall back to "" when startsAt is null; the "z" pattern asks
        // DateUtil for the time zone text.
        if (!event.isLiveOrCompleted) {
            val competitorTeam1 = getOrderedCompetitor(event)
            val competitorTeam2 = getOpponentCompetitor(event)

            return MatchScoreboardUiInfo.Pregame(
                team1 = metadata.buildScoreboardTeam(competitorTeam1),
                team2 = metadata.buildScoreboardTeam(competitorTeam2),
                startTime = event.startsAt?.let(dateUtil::formatTime).orEmpty(),
                startTimeZone = event.startsAt?.let { dateUtil.formatWithPattern(it, "z") }.orEmpty(),
                startDay = event.startsAt?.let(dateUtil::formatRelativeDate).orEmpty(),
            )
        }

        // This is an exact, case-sensitive match on the period name; any other spelling falls
        // through to the completed or live branches.
        if (scoreboard?.currentPeriodName == "halftime") {
            return MatchScoreboardUiInfo.Halftime(
                team1 = metadata.buildScoreboardTeam(getOrderedCompetitor(event)),
                team2 = metadata.buildScoreboardTeam(getOpponentCompetitor(event)),
                firstTeamScore = event.getCompetitorScore(getOrderedCompetitor(event)),
                secondTeamScore = event.getCompetitorScore(getOpponentCompetitor(event)),
            )
        }

        if (event.isCompleted) {

            val competitorTeam1 = getOrderedCompetitor(event)
            val competitorTeam2 = getOpponentCompetitor(event)

            val team1Score = event.getCompetitorScore(competitorTeam1)
            val team2Score = event.getCompetitorScore(competitorTeam2)

            // Scores are parsed as integers, with empty or non-numeric text counting as 0.
            // Example: "21" vs "17" gives team1Lost false and team2Lost true; a tie sets both
            // flags false.
            val team1Lost =
                (event.getCompetitorScore(getOrderedCompetitor(event)).toIntOrNull() ?: 0) < (event.getCompetitorScore(
                    getOpponentCompetitor(event)
                ).toIntOrNull() ?: 0)

            val team2Lost =
                (event.getCompetitorScore(getOpponentCompetitor(event)).toIntOrNull() ?: 0) < (event.getCompetitorScore(
                    getOrderedCompetitor(event)
                ).toIntOrNull() ?: 0)

            return MatchScoreboardUiInfo.PostGame(
                team1 = metadata.buildScoreboardTeam(getOrderedCompetitor(event)),
                team2 = metadata.buildScoreboardTeam(getOpponentCompetitor(event)),
                firstTeamScore = team1Score,
                secondTeamScore = team2Score,
                firstTeamLost = team1Lost,
                secondTeamLost = team2Lost
            )
        }

        // This when is an expression, so it has to cover every Metadata case; a new sport type
        // needs its own branch here.
        return when (metadata) {
            is Event.Scoreboard.Metadata.Baseball -> {
                val competitorTeam1 = getOrderedCompetitor(event)
                val competitorTeam2 = getOpponentCompetitor(event)

                val team1Score = event.getCompetitorScore(competitorTeam1)
                val team2Score = event.getCompetitorScore(competitorTeam2)

                val currentInning = metadata.buildInning(event)

                MatchScoreboardUiInfo.LiveBaseball(
                    team1 = metadata.buildScoreboardTeam(competitorTeam1),
                    team2 = metadata.buildScoreboardTeam(competitorTeam2),
                    status = metadata.inning?.status,
                    firstTeamScore = team1Score,
                    secondTeamScore = team2Score,
                    inning = currentInning,
                    balls = metadata.inning?.pitchCount?.balls ?: 0,
                    strikes = metadata.inning?.pitchCount?.strikes ?: 0,
                    outs = metadata.inning?.outs ?: 0,
                    basesOccupied = metadata.inning?.basesOccupied ?: listOf(
                        false,
                        false,
                        false
                    ),
                )
            }

            is Event.Scoreboard.Metadata.Basketball -> {
                val competitorTeam1 = getOrderedCompetitor(event)
                val competitorTeam2 = getOpponentCompetitor(event)

                MatchScoreboardUiInfo.LiveBasketball(
                    team1 = metadata.buildScoreboardTeam(competitorTeam1),
                    team2 = metadata.buildScoreboardTeam(getOpponentCompetitor(event)),
                    firstTeamTimeouts = metadata.withCompetitors[competitorTeam1?.id]?.timeoutsRemaining?.toString() ?: "0",
                    secondTeamTimeouts = metadata.withCompetitors[competitorTeam2?.id]?.timeoutsRemaining?.toString() ?: "0",
                    firstTeamScore = event.getCompetitorScore(competitorTeam1),
                    secondTeamScore = event.getCompetitorScore(competitorTeam2),
                    timeInPeriod = "${event.getPeriodLabel()} ${metadata.clock}",
                )
            }

            is Event.Scoreboard.Metadata.Football -> {
                val homeCompetitor = getOrderedCompetitor(event)
                val awayCompetitor = getOpponentCompetitor(event)

                MatchScoreboardUiInfo.LiveFootball(
                    team1 = metadata.buildScoreboardTeam(getOrderedCompetitor(event)),
                    team2 = metadata.buildScoreboardTeam(getOpponentCompetitor(event)),
                    firstTeamTimeouts = metadata.withCompetitors[getOrderedCompetitor(event)?.id]?.timeoutsRemaining?.toString() ?: "0",
                    secondTeamTimeouts = metadata.withCompetitors[getOpponentCompetitor(event)?.id]?.timeoutsRemaining?.toString() ?: "0",
                    firstTeamScore = event.getCompetitorScore(homeCompetitor),
                    secondTeamScore = event.getCompetitorScore(awayCompetitor),
                    firstTeamHasPossession = homeCompetitor?.id == metadata.currentPossession,
                    secondTeamHasPossession = awayCompetitor?.id == metadata.currentPossession,
                    timeInPeriod = "${metadata.clock} ${event.getPeriodLabel()}",
                    downToGo = metadata.buildDown(),
                    ballPosition = metadata.buildBallPosition(event)
                )
            }

            // A live event without scoreboard metadata still shows both teams, but no scores.
            null -> MatchScoreboardUiInfo.LiveNoScoreboard(
                team1 = metadata.buildScoreboardTeam(getOrderedCompetitor(event)),
                team2 = metadata.buildScoreboardTeam(getOpponentCompetitor(event))
            )
        }
    }

    /**
     * The background text reads "away" only for an AWAY competitor; HOME, any other kind or a null
     * competitor read "home". The record is read from withCompetitors by the competitor's id and
     * is empty if the metadata, the competitor or the entry is missing.
     */
    fun Event.Scoreboard.Metadata?.buildScoreboardTeam(competitor: Competitor?): ScoreboardTeam {
        val team1HomeOrAway = when (competitor?.kind) {
            Competitor.Kind.AWAY -> stringProvider.getString(R.string.away)
            else -> stringProvider.getString(R.string.home)
        }

        return ScoreboardTeam(
            logo = competitor?.logo ?: ImageSource.LocalImageSource(
                R.drawable.default_match_logo
            ),
            abbreviation = competitor?.abbreviation.orEmpty(),
            record = competitor?.let { this?.withCompetitors?.get(competitor.id)?.teamRecord }
                .orEmpty(),
            backgroundText = team1HomeOrAway,
        )
    }

    /**
     * Both values must be present. Example: downNumber 3 and yardsToGo 7 give the ordinal of 3
     * followed by " & 7"; if either is null the result is "".
     */
    private fun Event.Scoreboard.Metadata.Football.buildDown(): String {
        return downNumber?.let(Int::withOrdinalSuffix)?.let { downNumberStr: String ->
            yardsToGo?.let { yardsToGo -> "$downNumberStr & $yardsToGo" }
        }.orEmpty()
    }

    /**
     * Needs both sideOfPitch and scrimmageLocation, otherwise it returns "". sideOfPitch is
     * compared with the first shown competitor's id. Example: a match on a team abbreviated "ABC"
     * at location 35 gives "ABC 35".
     */
    private fun Event.Scoreboard.Metadata.Football.buildBallPosition(event: Event): String {
        return sideOfPitch?.let { sideOfPitch ->
            scrimmageLocation?.let { scrimmageLocation ->
                val home = getOrderedCompetitor(event)
                val away = getOpponentCompetitor(event)

                // Any side that is not the first team's is attributed to the second team
                val derivedAbbreviationString = when (sideOfPitch) {
                    home?.id -> home?.abbreviation
                    else -> away?.abbreviation
                }

                "${derivedAbbreviationString.orEmpty()} ${scrimmageLocation}"
            }
        }.orEmpty()
    }

    /**
     * Live or completed events get the title with scores; other events get the plain title.
     */
    fun getMatchName(event: Event, nameType: CompetitorNameType): String =
        if (event.isLiveOrCompleted) {
            buildLiveMatchTitle(event, nameType)
        } else {
            buildMatchTitle(event, nameType)
        }

    /**
     * Name is always built from the competitors, while ShortName and Abbreviation prefer the
     * event's own value when it is non-null. Example: HomeAway order gives "Home vs Away", and
     * AwayHome gives "Away @ Home".
     */
    fun buildMatchTitle(event: Event, nameType: CompetitorNameType): String {
        val separator = event.competitorOrder.getOrderSeparator()
        return when (nameType) {
            CompetitorNameType.Name -> "${getOrderedCompetitor(event)?.name} $separator ${getOpponentCompetitor(event)?.name}"
            CompetitorNameType.ShortName -> event.shortName
                ?: "${getOrderedCompetitor(event)?.shortName} $separator ${getOpponentCompetitor(event)?.shortName}"
            CompetitorNameType.Abbreviation -> event.abbreviation
                ?: "${getOrderedCompetitor(event)?.abbreviation} $separator ${getOpponentCompetitor(event)?.abbreviation}"
        }
    }

    /**
     * The result has the shape "name score separator name score". A missing name or score becomes
     * "", which leaves the surrounding spaces in place.
     */
    fun buildLiveMatchTitle(event: Event, nameType: CompetitorNameType): String {

        val team1Name = getCompetitorNameByType(getOrderedCompetitor(event), nameType)
        val team1Score = event.getCompetitorScore(getOrderedCompetitor(event))

        val team2Name = getCompetitorNameByType(getOpponentCompetitor(event), nameType)
        val team2Score = event.getCompetitorScore(getOpponentCompetitor(event))

        val separator = event.competitorOrder.getOrderSeparator()
        return "$team1Name $team1Score $separator $team2Name $team2Score"
    }


    /**
     * Only LongRunning events are excluded here, unlike buildScoreboardUiInfo, which keeps only
     * Traditional ones. Example: scores 3 and 1 in the "2nd Quarter" give "3—1 2nd".
     */
    fun getEventSubtitle(event: Event): String? {
        if (event.kind == Event.Kind.LongRunning) {
            return null
        }

        if (event.isLiveOrCompleted) {
            val team1Score = getOrderedCompetitor(event)?.id?.let { event.getScoreById(it) }.orEmpty()
            val team2Score = getOpponentCompetitor(event)?.id?.let { event.getScoreById(it) }.orEmpty()
            return "$team1Score—$team2Score ${event.getPeriodLabel()}"
        }

        val date = event.startsAt?.let { dateUtil.formatRelativeDate(it) }.orEmpty()
        val time = event.startsAt?.let { dateUtil.formatTime(it) }.orEmpty()

        return "$date $time"
    }

    /**
     * The score map is keyed by competitor id; a missing scoreboard or entry gives "".
     */
    private fun Event.getScoreById(competitorId: Long): String {
        return scoreboard?.score?.get(competitorId)?.toString().orEmpty()
    }

    /**
     * A null order is treated like AwayHome. This grouping must stay the mirror of
     * getOpponentCompetitor and getOrderSeparator, otherwise the two sides could return the same
     * team or show the wrong separator.
     */
    fun getOrderedCompetitor(event: Event): Competitor? {
        return when (event.competitorOrder) {
            CompetitorOrder.HomeAway,
            CompetitorOrder.ProviderOrder,
            CompetitorOrder.None -> event.findHomeCompetitor()
            CompetitorOrder.AwayHome,
            null -> event.findAwayCompetitor()
        }
    }

    private fun Event.getCompetitorScore(competitor: Competitor?): String {
        return competitor?.id?.let { getScoreById(it) }.orEmpty()
    }

    fun getOpponentCompetitor(event: Event): Competitor? {
        return when (event.competitorOrder) {
            CompetitorOrder.AwayHome,
            null -> event.findHomeCompetitor()

            CompetitorOrder.ProviderOrder,
            CompetitorOrder.HomeAway,
            CompetitorOrder.None -> event.findAwayCompetitor()
        }
    }

    /**
     * find returns the first competitor of that kind, or null if none is present.
     */
    private fun Event.findHomeCompetitor(): Competitor? = competitors.find { it.kind == Competitor.Kind.HOME }

    private fun Event.findAwayCompetitor(): Competitor? = competitors.find { it.kind == Competitor.Kind.AWAY }

    /**
     * A null competitor or a null field gives "" rather than null.
     */
    private fun getCompetitorNameByType(competitor: Competitor?, type: CompetitorNameType): String {
        return when (type) {
            CompetitorNameType.Name -> competitor?.name
            CompetitorNameType.ShortName -> competitor?.shortName
            CompetitorNameType.Abbreviation -> competitor?.abbreviation
        }.orEmpty()
    }

    // Baseball shows the inning as an ordinal; other sports show the first word of the period name
    private fun Event.getPeriodLabel() = getPeriodLabel(scoreboard)

    /**
     * Public so callers that hold only a scoreboard can use it. Example: "3rd Quarter" gives
     * "3rd", and a name without spaces is returned whole. split always gives at least one element,
     * so first() does not throw; a null scoreboard or period name gives "".
     */
    fun getPeriodLabel(scoreboard: Event.Scoreboard?): String {
        val metadata = scoreboard?.metadata
        if (metadata is Event.Scoreboard.Metadata.Baseball) {
            return metadata.inning?.number?.withOrdinalSuffix().orEmpty()
        }
        return scoreboard?.currentPeriodName?.split(" ")?.first().orEmpty()
    }

    /**
     * "vs" goes with the orders that put the home team first, and "@" with away-first or a null
     * order, matching getOrderedCompetitor.
     */
    private fun CompetitorOrder?.getOrderSeparator(): String {
        return when (this) {
            CompetitorOrder.ProviderOrder,
            CompetitorOrder.HomeAway,
            CompetitorOrder.None -> "vs"
            CompetitorOrder.AwayHome,
            null -> "@"
        }
    }
}
