/*
 * Converts one display scheme of a competitor to and from JSON: optional image and logo strings
 * plus an optional nested color set. The two strings share one string adapter. The colors object
 * is handed to the adapter Moshi returns for the Colors type. Every field may be absent or null,
 * and unknown keys are skipped.
 */
package com.garvevel.sportsbook.signalr.models.scoreboards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkEvent_Content_CompetitorContent_CompetitorDisplaySchemeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkEvent.Content.CompetitorContent.CompetitorDisplayScheme>() {
    private val options: JsonReader.Options =
        JsonReader.Options
            .of("imageUrl", "logoUrl", "colors")

    /**
     * Reads both imageUrl and logoUrl. The strings are kept as given, with no URL checks.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "imageUrl",
        )

    private val nullableColorsAdapter: JsonAdapter<NetworkEvent.Content.CompetitorContent.Colors?> =
        moshi.adapter(
            NetworkEvent.Content.CompetitorContent.Colors::class.java,
            emptySet(),
            "colors",
        )

    override fun fromJson(reader: JsonReader): NetworkEvent.Content.CompetitorContent.CompetitorDisplayScheme {
        var imageUrl: String? = null
        var logoUrl: String? = null
        var colors: NetworkEvent.Content.CompetitorContent.Colors? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrl = nullableStringAdapter.fromJson(reader)
                1 -> logoUrl = nullableStringAdapter.fromJson(reader)
                // colors stays null when the key is missing or null. Otherwise the Colors adapter
                // consumes the whole nested object before the loop reads the next key.
                2 -> colors = nullableColorsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkEvent.Content.CompetitorContent.CompetitorDisplayScheme(
            imageUrl = imageUrl,
            logoUrl = logoUrl,
            colors = colors,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkEvent.Content.CompetitorContent.CompetitorDisplayScheme?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Fields are written in the order imageUrl, logoUrl, colors, each through the nullable
        // adapter for its type.
        writer.beginObject()
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("colors")
        nullableColorsAdapter.toJson(writer, value_.colors)
        writer.endObject()
    }

    /**
     * The capacity 84 is 21 for "GeneratedJsonAdapter(", 62 for
     * "NetworkEvent.Content.CompetitorContent.CompetitorDisplayScheme" and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(84) {
            append("GeneratedJsonAdapter(").append("NetworkEvent.Content.CompetitorContent.CompetitorDisplayScheme").append(')')
        }
}
