/*
 * Converts PlayerRecentStatsResponse to and from a JSON object whose one required key, "player",
 * is handled by the Moshi adapter for the nested Player type. Reading accepts keys in any order,
 * skips unknown ones, and rejects a null or missing player. Writing emits the same single key.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlayerRecentStatsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlayerRecentStatsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("player")

    private val playerAdapter: JsonAdapter<PlayerRecentStatsResponse.Player> =
        moshi.adapter<PlayerRecentStatsResponse.Player>(PlayerRecentStatsResponse.Player::class.java, emptySet(), "player")

    override fun fromJson(reader: JsonReader): PlayerRecentStatsResponse {
        var player: PlayerRecentStatsResponse.Player? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    player =
                        playerAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("player", "player", reader)
                }
                -1 -> {
                    // The name and the value of an unknown key are both consumed, so the loop
                    // lands on the next key. If "player" repeats, its last value is kept.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlayerRecentStatsResponse(
            player = player ?: throw Util.missingProperty("player", "player", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PlayerRecentStatsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("player")
        playerAdapter.toJson(writer, value_.player)
        writer.endObject()
    }

    /**
     * 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PlayerRecentStatsResponse").append(')')
    }
}
