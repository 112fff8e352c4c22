/*
 * Converts the JSON object for NetworkEvent.Content, which holds only an optional competitors map,
 * into its model and back. Other keys are skipped on read. The map's entries are handled by the
 * adapter Moshi supplies for the CompetitorContent type.
 */
package com.garvevel.sportsbook.signalr.models.scoreboards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkEvent_ContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkEvent.Content>() {
    private val options: JsonReader.Options =
        JsonReader.Options
            .of("competitors")

    /**
     * Nullable, so a missing key and an explicit null both leave competitors as null rather than
     * failing.
     */
    private val nullableMapOfStringCompetitorContentAdapter:
        JsonAdapter<Map<String, NetworkEvent.Content.CompetitorContent>?> =
        moshi.adapter(
            Types.newParameterizedType(
                kotlin.collections.Map::class.java,
                String::class.java,
                NetworkEvent.Content.CompetitorContent::class.java,
            ),
            emptySet(),
            "competitors",
        )

    override fun fromJson(reader: JsonReader): NetworkEvent.Content {
        var competitors: Map<String, NetworkEvent.Content.CompetitorContent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the only known name, matching the single entry in options.
                0 -> competitors = nullableMapOfStringCompetitorContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkEvent.Content(
            competitors = competitors,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkEvent.Content?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // The competitors name is written for every value. A null map is passed on to the nested
        // adapter, so the writer's null setting decides whether it shows.
        writer.beginObject()
        writer.name("competitors")
        nullableMapOfStringCompetitorContentAdapter.toJson(writer, value_.competitors)
        writer.endObject()
    }

    /**
     * The capacity 42 is 21 for "GeneratedJsonAdapter(", 20 for "NetworkEvent.Content" and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("NetworkEvent.Content").append(')')
        }
}
