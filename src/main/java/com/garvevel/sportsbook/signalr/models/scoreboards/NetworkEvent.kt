/*
 * Holds the parsed form of an event payload whose Moshi-generated adapters fill the nested
 * scoreboard, sport-specific metadata and competitor display content. The to* methods turn the
 * scoreboard part into domain Event types. toScoreboard calls toMetadata, which picks a sport
 * branch by _type and calls the inning and competitor converters. Map keys arrive as strings and
 * are parsed to Long along the way, so malformed keys fail during conversion rather than during
 * parsing.
 */
package com.garvevel.sportsbook.signalr.models.scoreboards

import com.squareup.moshi.JsonClass
import com.garvevel.sportsbook.domain.models.Event
import com.garvevel.sportsbook.remote.model.NetworkCompetitor

/**
 * With Moshi codegen, a missing JSON field that is non-null here with no default makes parsing
 * fail, while nullable fields without defaults become null.
 */
@JsonClass(generateAdapter = true)
data class NetworkEvent(
    val eventId: Long,
    val sportId: Long,
    val sportName: String,
    val shortName: String?,
    val abbreviation: String?,
    val leagueId: Long,
    val leagueName: String,
    val tradingStatus: String,
    val eventStatus: String,
    val scoreboard: Scoreboard?,
    val startsAt: String?,
    val competitors: Map<String, NetworkCompetitor>,
    val competitorOrder: String?,
    val kind: String?,
    val content: Content?,
) {
    /**
     * Score values are kept as strings here and only become Int in toScoreboard.
     */
    @JsonClass(generateAdapter = true)
    data class Scoreboard(
        val score: Map<String, String>?,
        val currentPeriodName: String,
        val metadata: Metadata?,
        val lastUpdatedAt: String,
    ) {
        /**
         * One flat class carries the fields of every supported sport, and _type decides which of
         * them toMetadata reads. The null defaults let a payload for one sport omit the other
         * sports' fields.
         */
        @JsonClass(generateAdapter = true)
        data class Metadata(
            val _type: String,
            val competitors: Map<String, NetworkMetaCompetitor>?,

            // baseball fields
            val inning: InningDetails? = null,
            // football and basketball fields
            val currentPossession: Long? = null,
            val clock: String? = null,
            // football fields
            val downNumber: Int? = null,
            val yardsToGo: Int? = null,
            val scrimmageLocation: Int? = null,
            val sideOfPitch: Long? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class InningDetails(
                val number: Int,
                val outs: Int,
                val runs: Int,
                val errors: Int,
                val pitchCount: PitchCount,
                val firstBaseOccupied: Boolean,
                val secondBaseOccupied: Boolean,
                val thirdBaseOccupied: Boolean,
                val pitcherPlayerId: Long?,
                val atBatPlayerId: Long?,
                val status: String
            ) {
                @JsonClass(generateAdapter = true)
                data class PitchCount(val balls: Int, val strikes: Int) {
                    /**
                     * Copies balls and strikes unchanged into the domain pitch count.
                     */
                    fun toPitchCount(): Event.Scoreboard.Metadata.Baseball.InningDetails.PitchCount =
                        Event.Scoreboard.Metadata.Baseball.InningDetails.PitchCount(balls, strikes)
                }

                /**
                 * The three base flags become a list in the order first, second, third, so index 0
                 * is first base. Status is chosen by exact string equality against each entry's
                 * string.
                 */
                fun toInningDetails(): Event.Scoreboard.Metadata.Baseball.InningDetails =
                    Event.Scoreboard.Metadata.Baseball.InningDetails(
                        number,
                        outs,
                        runs,
                        errors,
                        pitchCount.toPitchCount(),
                        listOf(firstBaseOccupied, secondBaseOccupied, thirdBaseOccupied),
                        pitcherPlayerId,
                        atBatPlayerId,
                        // unmatched status strings fall back to UNEXPECTED_VALUE
                        Event.Scoreboard.Metadata.Baseball.InningDetails.Status.entries
                            .firstOrNull { it.string == status }
                            ?: Event.Scoreboard.Metadata.Baseball.InningDetails.Status.UNEXPECTED_VALUE
                    )
            }

            /**
             * Each sport converter keeps a different subset: the baseball one drops
             * timeoutsRemaining.
             */
            @JsonClass(generateAdapter = true)
            data class NetworkMetaCompetitor(
                val timeoutsRemaining: Int?,
                val teamRecord: String?
            ) {
                fun toBaseballCompetitor() =
                    Event.MetaCompetitor.BaseballCompetitor(
                        teamRecord
                    )

                fun toAmericanFootballCompetitor() =
                    Event.MetaCompetitor.AmericanFootballCompetitor(
                        timeoutsRemaining,
                        teamRecord
                    )

                fun toBasketballCompetitor() =
                    Event.MetaCompetitor.BasketballCompetitor(
                        timeoutsRemaining,
                        teamRecord
                    )
            }

            /**
             * Any _type other than "baseball", "american-football" or "basketball" throws, and
             * that exception propagates out of toScoreboard. Competitor keys go through toLong, so
             * a key like "12" becomes 12L and a non-numeric key throws NumberFormatException. A
             * null competitors map yields an empty map, and a null clock yields an empty string
             * for football and basketball.
             */
            fun toMetadata(): Event.Scoreboard.Metadata =
                when (_type) {
                    "baseball" ->
                        Event.Scoreboard.Metadata.Baseball(
                            inning?.toInningDetails(),
                            competitors?.entries?.associate { it.key.toLong() to it.value.toBaseballCompetitor() } ?: emptyMap()
                        )
                    "american-football" ->
                        Event.Scoreboard.Metadata.Football(
                            clock ?: "",
                            currentPossession,
                            downNumber,
                            yardsToGo,
                            scrimmageLocation,
                            sideOfPitch,
                            competitors?.entries?.associate { it.key.toLong() to it.value.toAmericanFootballCompetitor() } ?: emptyMap()
                        )
                    "basketball" ->
                        Event.Scoreboard.Metadata.Basketball(
                            currentPossession,
                            clock ?: "",
                            competitors?.entries?.associate { it.key.toLong() to it.value.toBasketballCompetitor() } ?: emptyMap()
                        )
                    else -> throw RuntimeException("unknown NetworkEvent.metadata._type = $_type")
                }
        }

        /**
         * A null score map becomes empty, and each entry is parsed on both sides, so {"101":"3"}
         * becomes {101L: 3}. A non-numeric key or value throws NumberFormatException. A null
         * metadata stays null instead of reaching toMetadata.
         */
        fun toScoreboard(): Event.Scoreboard =
            Event.Scoreboard(
                score.orEmpty().entries.associate { it.key.toLong() to it.value.toInt() },
                currentPeriodName,
                metadata?.toMetadata(),
                lastUpdatedAt
            )
    }

    /**
     * Display content stays keyed by the raw string competitor id, and no conversion method exists
     * at this level.
     */
    @JsonClass(generateAdapter = true)
    data class Content(
        val competitors: Map<String, CompetitorContent>?,
    ) {
        /**
         * Holds separate display schemes for light and dark mode, and either one may be null.
         */
        @JsonClass(generateAdapter = true)
        data class CompetitorContent(
            val lightMode: CompetitorDisplayScheme?,
            val darkMode: CompetitorDisplayScheme?,
        ) {
            @JsonClass(generateAdapter = true)
            data class Colors(
                val primary: String?,
                val secondary: String?,
                val tertiary: String?
            )

            /**
             * Every field is nullable, so a scheme can carry images without colors or the reverse.
             */
            @JsonClass(generateAdapter = true)
            data class CompetitorDisplayScheme(
                val imageUrl: String?,
                val logoUrl: String?,
                val colors: Colors?
            )
        }
    }
}
