/*
 * Models what a match scoreboard shows in each game state as a sealed hierarchy, so a when over it
 * can cover every case without an else branch. Every subclass takes both teams, passes them to the
 * base constructor and overrides team1 and team2, so code holding only the base type can still
 * read the teams. Scores, clocks and timeouts are carried as strings, while baseball counts stay
 * as integers.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.domain.models.Event

sealed class MatchScoreboardUiInfo(
    open val team1: ScoreboardTeam,
    open val team2: ScoreboardTeam
) {

    /**
     * Before the match it shows the start time, time zone and day as separate strings, with no
     * scores.
     */
    data class Pregame(
        override val team1: ScoreboardTeam,
        override val team2: ScoreboardTeam,
        val startTime: String,
        val startTimeZone: String,
        val startDay: String
    ) : MatchScoreboardUiInfo(team1, team2)

    data class Halftime(
        override val team1: ScoreboardTeam,
        override val team2: ScoreboardTeam,
        val firstTeamScore: String,
        val secondTeamScore: String
    ) : MatchScoreboardUiInfo(team1, team2)

    /**
     * Basketball shows timeouts, scores and the period clock, but unlike LiveFootball it has no
     * possession or field data.
     */
    data class LiveBasketball(
        override val team1: ScoreboardTeam,
        override val team2: ScoreboardTeam,
        val firstTeamTimeouts: String,
        val secondTeamTimeouts: String,
        val firstTeamScore: String,
        val secondTeamScore: String,
        val timeInPeriod: String
    ) : MatchScoreboardUiInfo(team1, team2)

    /**
     * Possession is held as two independent flags, and the type does not stop both from being true
     * or both false.
     */
    data class LiveFootball(
        override val team1: ScoreboardTeam,
        override val team2: ScoreboardTeam,
        val firstTeamTimeouts: String,
        val secondTeamTimeouts: String,
        val firstTeamScore: String,
        val secondTeamScore: String,
        val firstTeamHasPossession: Boolean,
        val secondTeamHasPossession: Boolean,
        val timeInPeriod: String,
        val downToGo: String,
        val ballPosition: String,
    ) : MatchScoreboardUiInfo(team1, team2)

    /**
     * Balls, strikes and outs are plain ints with no range check here, status may be null, and the
     * type does not fix the length of basesOccupied.
     */
    data class LiveBaseball(
        override val team1: ScoreboardTeam,
        override val team2: ScoreboardTeam,
        val status: Event.Scoreboard.Metadata.Baseball.InningDetails.Status?,
        val firstTeamScore: String,
        val secondTeamScore: String,
        val inning: Inning,
        val balls: Int,
        val strikes: Int,
        val outs: Int,
        val basesOccupied: List<Boolean>
    ) : MatchScoreboardUiInfo(team1, team2) {

        data class Inning(
            val statusIndicator: ImageSource.LocalImageSource?,
            val name: String
        )
    }

    /**
     * The two lost flags are set independently, and nothing here ties one to the other.
     */
    data class PostGame(
        override val team1: ScoreboardTeam,
        override val team2: ScoreboardTeam,
        val firstTeamScore: String,
        val secondTeamScore: String,
        val firstTeamLost: Boolean,
        val secondTeamLost: Boolean
    ) : MatchScoreboardUiInfo(team1, team2)

    /**
     * A live match with no scoreboard data carries only the two teams.
     */
    data class LiveNoScoreboard(
        override val team1: ScoreboardTeam,
        override val team2: ScoreboardTeam,
    ) : MatchScoreboardUiInfo(
        team1,
        team2
    )
}
