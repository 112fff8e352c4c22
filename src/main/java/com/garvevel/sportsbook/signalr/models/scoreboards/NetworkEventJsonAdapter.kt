/*
 * Converts a JSON object into a NetworkEvent and back, using Moshi's streaming reader and writer.
 * Reading matches each key against a fixed table of fifteen names and stores the value in a local
 * that starts as null. Keys not in the table are skipped. After the object closes, any required
 * field that was never seen raises an error, and the optional ones are passed on as null. Nested
 * values (scoreboard, the competitor map, content) are not parsed here; they are handed to
 * whatever adapters the Moshi instance returns for their types. Writing emits all fifteen names in
 * the same fixed order.
 */
package com.garvevel.sportsbook.signalr.models.scoreboards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.garvevel.sportsbook.remote.model.NetworkCompetitor

internal class NetworkEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkEvent>() {
    /**
     * The position of each name here is the number selectName returns for it, and the branches in
     * fromJson depend on that number. Inserting or moving a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of(
                "eventId",
                "sportId",
                "sportName",
                "shortName",
                "abbreviation",
                "leagueId",
                "leagueName",
                "tradingStatus",
                "eventStatus",
                "scoreboard",
                "startsAt",
                "competitors",
                "competitorOrder",
                "kind",
                "content",
            )

    /**
     * One instance reads eventId, sportId and leagueId. The field name passed to Moshi is only a
     * label and does not tie the adapter to that key.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "eventId",
        )

    /**
     * Shared by sportName, leagueName, tradingStatus and eventStatus. Its result is still
     * null-checked at each use, because a JSON null reaches fromJson as null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "sportName",
        )

    /**
     * Shared by shortName, abbreviation, startsAt, competitorOrder and kind, which all accept
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "shortName",
        )

    private val nullableScoreboardAdapter: JsonAdapter<NetworkEvent.Scoreboard?> =
        moshi.adapter(
            NetworkEvent.Scoreboard::class.java,
            emptySet(),
            "scoreboard",
        )

    /**
     * Reads the competitors object as a map keyed by string. Moshi looks up the adapter by the
     * parameterized Type built here.
     */
    private val mapOfStringNetworkCompetitorAdapter: JsonAdapter<Map<String, NetworkCompetitor>> =
        moshi.adapter(
            Types.newParameterizedType(
                kotlin.collections.Map::class.java,
                String::class.java,
                NetworkCompetitor::class.java,
            ),
            emptySet(),
            "competitors",
        )

    private val nullableContentAdapter: JsonAdapter<NetworkEvent.Content?> =
        moshi.adapter(
            NetworkEvent.Content::class.java,
            emptySet(),
            "content",
        )

    /**
     * If a key appears twice, the later value overwrites the earlier one, since each branch simply
     * assigns its local.
     */
    override fun fromJson(reader: JsonReader): NetworkEvent {
        var eventId: Long? = null
        var sportId: Long? = null
        var sportName: String? = null
        var shortName: String? = null
        var abbreviation: String? = null
        var leagueId: Long? = null
        var leagueName: String? = null
        var tradingStatus: String? = null
        var eventStatus: String? = null
        var scoreboard: NetworkEvent.Scoreboard? = null
        var startsAt: String? = null
        var competitors: Map<String, NetworkCompetitor>? = null
        var competitorOrder: String? = null
        var kind: String? = null
        var content: NetworkEvent.Content? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field that is present but null fails here with unexpectedNull. This
                // is a different error from the missingProperty raised at the end for a key that
                // never appeared.
                0 ->
                    eventId =
                        longAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "eventId",
                                "eventId",
                                reader,
                            )

                1 ->
                    sportId =
                        longAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "sportId",
                                "sportId",
                                reader,
                            )

                2 ->
                    sportName =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "sportName",
                                "sportName",
                                reader,
                            )

                // For optional fields, an explicit null and an absent key both end as null, so the
                // result cannot tell them apart.
                3 -> shortName = nullableStringAdapter.fromJson(reader)
                4 -> abbreviation = nullableStringAdapter.fromJson(reader)
                5 ->
                    leagueId =
                        longAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "leagueId",
                                "leagueId",
                                reader,
                            )

                6 ->
                    leagueName =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "leagueName",
                                "leagueName",
                                reader,
                            )

                7 ->
                    tradingStatus =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "tradingStatus",
                                "tradingStatus",
                                reader,
                            )

                8 ->
                    eventStatus =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "eventStatus",
                                "eventStatus",
                                reader,
                            )

                9 -> scoreboard = nullableScoreboardAdapter.fromJson(reader)
                10 -> startsAt = nullableStringAdapter.fromJson(reader)
                11 ->
                    competitors =
                        mapOfStringNetworkCompetitorAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "competitors",
                                "competitors",
                                reader,
                            )

                12 -> competitorOrder = nullableStringAdapter.fromJson(reader)
                13 -> kind = nullableStringAdapter.fromJson(reader)
                14 -> content = nullableContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipping only the name would leave its value to be
                    // read as the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left just past this object before the
        // result is built.
        reader.endObject()
        // Required fields are checked in argument order, so only the first missing one is
        // reported. For example, {"eventId":1} fails on sportId, not on leagueId or the others.
        return NetworkEvent(
            eventId =
                eventId ?: throw missingProperty(
                    "eventId",
                    "eventId",
                    reader,
                ),
            sportId =
                sportId ?: throw missingProperty(
                    "sportId",
                    "sportId",
                    reader,
                ),
            sportName =
                sportName ?: throw missingProperty(
                    "sportName",
                    "sportName",
                    reader,
                ),
            shortName = shortName,
            abbreviation = abbreviation,
            leagueId =
                leagueId ?: throw missingProperty(
                    "leagueId",
                    "leagueId",
                    reader,
                ),
            leagueName =
                leagueName ?: throw missingProperty(
                    "leagueName",
                    "leagueName",
                    reader,
                ),
            tradingStatus =
                tradingStatus ?: throw missingProperty(
                    "tradingStatus",
                    "tradingStatus",
                    reader,
                ),
            eventStatus =
                eventStatus ?: throw missingProperty(
                    "eventStatus",
                    "eventStatus",
                    reader,
                ),
            scoreboard = scoreboard,
            startsAt = startsAt,
            competitors =
                competitors ?: throw missingProperty(
                    "competitors",
                    "competitors",
                    reader,
                ),
            competitorOrder = competitorOrder,
            kind = kind,
            content = content,
        )
    }

    /**
     * Writes every property, nullable ones included. Whether a null value appears in the output or
     * its name is dropped is decided by the writer's serializeNulls setting. Names are written as
     * literals here, so renaming a key means changing both this method and options.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: NetworkEvent?,
    ) {
        // A null event cannot be written as an object. Callers that may pass null need the
        // nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("eventId")
        longAdapter.toJson(writer, value_.eventId)
        writer.name("sportId")
        longAdapter.toJson(writer, value_.sportId)
        writer.name("sportName")
        stringAdapter.toJson(writer, value_.sportName)
        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.name("abbreviation")
        nullableStringAdapter.toJson(writer, value_.abbreviation)
        writer.name("leagueId")
        longAdapter.toJson(writer, value_.leagueId)
        writer.name("leagueName")
        stringAdapter.toJson(writer, value_.leagueName)
        writer.name("tradingStatus")
        stringAdapter.toJson(writer, value_.tradingStatus)
        writer.name("eventStatus")
        stringAdapter.toJson(writer, value_.eventStatus)
        writer.name("scoreboard")
        nullableScoreboardAdapter.toJson(writer, value_.scoreboard)
        writer.name("startsAt")
        nullableStringAdapter.toJson(writer, value_.startsAt)
        writer.name("competitors")
        mapOfStringNetworkCompetitorAdapter.toJson(writer, value_.competitors)
        writer.name("competitorOrder")
        nullableStringAdapter.toJson(writer, value_.competitorOrder)
        writer.name("kind")
        nullableStringAdapter.toJson(writer, value_.kind)
        writer.name("content")
        nullableContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length of the text: 21 characters for "GeneratedJsonAdapter(",
     * 12 for "NetworkEvent" and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("NetworkEvent").append(')')
        }
}
