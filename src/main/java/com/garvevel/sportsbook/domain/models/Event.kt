/*
 * An immutable domain model of a sports event: its ids, sport and league, trading and lifecycle
 * status, optional start time, competitors and an optional scoreboard. Nested enums pair each
 * typed value with the string the backend uses, and Status.fromString maps any string it does not
 * recognise to UNEXPECTED_VALUE instead of failing. The scoreboard holds integer scores keyed by
 * Long ids, plus metadata specific to one sport (football, basketball or baseball), each with
 * per-competitor details. The live and completed flags are recomputed from status on every read,
 * so they cannot drift from it.
 */
package com.garvevel.sportsbook.domain.models

import com.garvevel.sportsbook.domain.models.enums.TradingStatus

data class Event(
    val eventId: Long,
    val sportId: Long,
    val sportName: String,
    val shortName: String?,
    val abbreviation: String?,
    val leagueId: Long,
    val leagueName: String,
    val tradingStatus: TradingStatus,
    val status: Status,
    val scoreboard: Scoreboard?,
    val startsAt: String?,
    val competitors: List<Competitor>,
    val competitorOrder: CompetitorOrder?,
    val kind: Kind
){

    val isLive get() = this.status == Status.LIVE
    val isCompleted get() = this.status == Status.COMPLETED
    /**
     * True only for LIVE or COMPLETED; for example, CLOSED or SUSPENDED give false.
     */
    val isLiveOrCompleted get() = this.isLive || this.isCompleted

    /**
     * Each entry keeps its backend string in backendValue; the empty companion object lets
     * companion extension functions be declared on this enum.
     */
    enum class CompetitorOrder(val backendValue: String) {
        ProviderOrder("use-provider-order"),
        HomeAway("home-away"),
        AwayHome("away-home"),
        None("none");

        companion object
    }

    enum class Kind(val value: String) {
        Traditional("traditional"),
        VariableCompetitors("variable-competitors"),
        LongRunning("long-running");

        companion object
    }

    /**
     * Subclasses feed their own constructor values into the shared timeoutsRemaining and
     * teamRecord properties.
     */
    sealed class MetaCompetitor(
        open val timeoutsRemaining: Int?,
        open val teamRecord: String?
    ) {
        data class AmericanFootballCompetitor(
            val withTimeoutsRemaining: Int? = null,
            val withTeamRecord: String? = null,
        ) : MetaCompetitor(withTimeoutsRemaining, withTeamRecord)
        /**
         * Passes null for timeouts, so timeoutsRemaining on a baseball competitor is always null.
         */
        data class BaseballCompetitor(val withTeamRecord: String? = null) :
            MetaCompetitor(null, withTeamRecord)
        data class BasketballCompetitor(
            val withTimeoutsRemaining: Int? = null,
            val withTeamRecord: String? = null,
        ) : MetaCompetitor(withTimeoutsRemaining, withTeamRecord)
    }

    /**
     * Scores are plain Int values per Long key, and lastUpdatedAt is kept as an unparsed String.
     */
    data class Scoreboard(
        val score: Map<Long, Int>,
        val currentPeriodName: String,
        val metadata: Metadata?,
        val lastUpdatedAt: String
    ) {
        /**
         * Each subclass overrides withCompetitors with its own constructor value, so reads through
         * the base type return that value.
         */
        sealed class Metadata(open val withCompetitors: Map<Long, MetaCompetitor>) {
            data class Football(
                val clock: String,
                val currentPossession: Long?,
                val downNumber: Int?,
                val yardsToGo: Int?,
                val scrimmageLocation: Int?,
                val sideOfPitch: Long?,
                override val withCompetitors: Map<Long, MetaCompetitor>
            ) : Metadata(withCompetitors) {
                companion object
            }
            data class Basketball(
                val currentPossession: Long?,
                val clock: String,
                override val withCompetitors: Map<Long, MetaCompetitor>
            ) : Metadata(withCompetitors) {
                companion object
            }
            data class Baseball(
                val inning: InningDetails?,
                override val withCompetitors: Map<Long, MetaCompetitor>
            ) : Metadata(withCompetitors) {
                companion object;

                /**
                 * Holds the state of the current inning: counts, occupied bases as a Boolean list,
                 * optional pitcher and batter ids, and the half-inning status.
                 */
                data class InningDetails(
                    val number: Int,
                    val outs: Int,
                    val runs: Int,
                    val errors: Int,
                    val pitchCount: PitchCount,
                    val basesOccupied: List<Boolean>,
                    val pitcherPlayerId: Long?,
                    val atBatPlayerId: Long?,
                    val status: Status
                ) {
                    data class PitchCount(val balls: Int, val strikes: Int)
                    enum class Status(val string: String) {
                        BOTTOM("bottom"),
                        FINISHED("finished"),
                        MIDDLE("middle"),
                        TOP("top"),
                        UNEXPECTED_VALUE("");

                        companion object
                    }
                }
            }
        }
    }

    enum class Status(val string: String) {
        ABANDONED("abandoned"),
        CANCELLED("cancelled"),
        CLOSED("closed"),
        COMPLETED("completed"),
        COVERAGE_LOST("coverage-lost"),
        LIVE("live"),
        PLANNED("planned"),
        POSTPONED("postponed"),
        SOON_IN_PLAY("soon-in-play"),
        SUSPENDED("suspended"),
        UNKNOWN("unknown"),
        UNEXPECTED_VALUE("");

        companion object {
            // Falls back to UNEXPECTED_VALUE when no entry matches.
            fun fromString(value: String): Status {
                // Comparison is exact and case-sensitive, so "live" returns LIVE while "Live"
                // returns UNEXPECTED_VALUE.
                return entries.find { it.string == value } ?: UNEXPECTED_VALUE
            }
        }
    }
}
