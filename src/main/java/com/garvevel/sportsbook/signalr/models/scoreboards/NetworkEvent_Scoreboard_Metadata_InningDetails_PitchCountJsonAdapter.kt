/*
 * Converts a PitchCount to and from a JSON object through Moshi, and both counts are required.
 * fromJson accepts the keys in any order by matching them against the options table, and it skips
 * keys it does not know. It fails when a count is null or missing. toJson always writes balls and
 * then strikes. Both fields share one Int adapter, which is looked up once when the adapter is
 * built.
 */
package com.garvevel.sportsbook.signalr.models.scoreboards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkEvent_Scoreboard_Metadata_InningDetails_PitchCountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkEvent.Scoreboard.Metadata.InningDetails.PitchCount>() {
    /**
     * selectName returns the position of the name in this list, so 0 is balls and 1 is strikes. If
     * the list is reordered, the when branches must change to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("balls", "strikes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "balls")

    override fun fromJson(reader: JsonReader): NetworkEvent.Scoreboard.Metadata.InningDetails.PitchCount {
        reader.beginObject()

        // Null here means the key has not been seen yet, which lets the end of fromJson tell a
        // missing key from a present one.
        var balls: Int? = null
        var strikes: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    balls = intAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here with unexpectedNull, which is a
                    // different error from the missing-property error at the end.
                    if (balls == null) {
                        throw Util.unexpectedNull(
                            "balls",
                            "balls",
                            reader,
                        )
                    }
                }
                1 -> {
                    strikes = intAdapter.fromJson(reader)
                    if (strikes == null) {
                        throw Util.unexpectedNull(
                            "strikes",
                            "strikes",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"strikes":2,"balls":3,"x":1} gives balls 3 and strikes 2, while
        // {"balls":3} throws for strikes. If a key repeats, the last value wins.
        return NetworkEvent.Scoreboard.Metadata.InningDetails.PitchCount(
            balls =
                balls ?: throw Util.missingProperty(
                    "balls",
                    "balls",
                    reader,
                ),
            strikes =
                strikes ?: throw Util.missingProperty(
                    "strikes",
                    "strikes",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkEvent.Scoreboard.Metadata.InningDetails.PitchCount?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("balls")
        intAdapter.toJson(writer, value_.balls)
        writer.name("strikes")
        intAdapter.toJson(writer, value_.strikes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkEvent.Scoreboard.Metadata.InningDetails.PitchCount)"
}
