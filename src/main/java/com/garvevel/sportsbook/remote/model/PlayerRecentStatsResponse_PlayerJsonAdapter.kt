/*
 * Reads and writes PlayerRecentStatsResponse.Player as a JSON object with two required snake_case
 * keys, position_display_name and recent_stats_table, mapped to camelCase properties. Strings go
 * through Moshi's String adapter and the table through the adapter for RecentStatsTable, so a
 * malformed table fails inside that nested call. fromJson collects both values in local nullable
 * variables while it scans, then builds the Player only after the object closes.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlayerRecentStatsResponse_PlayerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlayerRecentStatsResponse.Player>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("position_display_name", "recent_stats_table")

    /**
     * The name passed here is the Kotlin property name, while options hold the JSON keys.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "positionDisplayName")

    private val recentStatsTableAdapter: JsonAdapter<PlayerRecentStatsResponse.RecentStatsTable> =
        moshi.adapter<PlayerRecentStatsResponse.RecentStatsTable>(
            PlayerRecentStatsResponse.RecentStatsTable::class.java,
            emptySet(),
            "recentStatsTable",
        )

    override fun fromJson(reader: JsonReader): PlayerRecentStatsResponse.Player {
        var positionDisplayName: String? = null
        var recentStatsTable: PlayerRecentStatsResponse.RecentStatsTable? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for this key throws at once, and the error names both
                    // the property and the JSON key.
                    positionDisplayName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positionDisplayName", "position_display_name", reader)
                }
                1 -> {
                    recentStatsTable =
                        recentStatsTableAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("recentStatsTable", "recent_stats_table", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here. For example, {"position_display_name":"QB"} gets
        // through the loop but fails on recent_stats_table.
        return PlayerRecentStatsResponse.Player(
            positionDisplayName = positionDisplayName ?: throw Util.missingProperty("positionDisplayName", "position_display_name", reader),
            recentStatsTable = recentStatsTable ?: throw Util.missingProperty("recentStatsTable", "recent_stats_table", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PlayerRecentStatsResponse.Player?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, position first, whatever order they were
        // read in.
        writer.beginObject()
        writer.name("position_display_name")
        stringAdapter.toJson(writer, value_.positionDisplayName)
        writer.name("recent_stats_table")
        recentStatsTableAdapter.toJson(writer, value_.recentStatsTable)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PlayerRecentStatsResponse.Player").append(')')
    }
}
