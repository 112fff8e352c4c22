/*
 * Converts a color set of up to three strings (primary, secondary and tertiary) to and from a JSON
 * object. Each may be missing or null, and keys outside these three are skipped.
 */
package com.garvevel.sportsbook.signalr.models.scoreboards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkEvent_Content_CompetitorContent_ColorsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkEvent.Content.CompetitorContent.Colors>() {
    private val options: JsonReader.Options =
        JsonReader.Options
            .of("primary", "secondary", "tertiary")

    /**
     * Used for all three colors, whatever label is passed to Moshi. Values are kept as the raw
     * strings from JSON, with no parsing or checking of their format.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "primary",
        )

    override fun fromJson(reader: JsonReader): NetworkEvent.Content.CompetitorContent.Colors {
        var primary: String? = null
        var secondary: String? = null
        var tertiary: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch index matches the position of its name in options, so primary is 0,
            // secondary 1 and tertiary 2.
            when (reader.selectName(options)) {
                0 -> primary = nullableStringAdapter.fromJson(reader)
                1 -> secondary = nullableStringAdapter.fromJson(reader)
                2 -> tertiary = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkEvent.Content.CompetitorContent.Colors(
            primary = primary,
            secondary = secondary,
            tertiary = tertiary,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkEvent.Content.CompetitorContent.Colors?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // All three names are written in fixed order. Null colors go to the nullable adapter, so
        // the writer's null setting decides whether they show.
        writer.beginObject()
        writer.name("primary")
        nullableStringAdapter.toJson(writer, value_.primary)
        writer.name("secondary")
        nullableStringAdapter.toJson(writer, value_.secondary)
        writer.name("tertiary")
        nullableStringAdapter.toJson(writer, value_.tertiary)
        writer.endObject()
    }

    /**
     * The capacity 67 is 21 for "GeneratedJsonAdapter(", 45 for
     * "NetworkEvent.Content.CompetitorContent.Colors" and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(67) {
            append("GeneratedJsonAdapter(").append("NetworkEvent.Content.CompetitorContent.Colors").append(')')
        }
}
