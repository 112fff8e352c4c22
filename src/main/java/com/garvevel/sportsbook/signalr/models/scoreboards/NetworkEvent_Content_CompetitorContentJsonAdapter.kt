/*
 * Converts a competitor's content object, which carries a light and a dark display scheme, to and
 * from JSON. Both schemes are optional and go through the same nested adapter. An empty object
 * therefore yields a CompetitorContent with both schemes null, and unknown keys are skipped.
 */
package com.garvevel.sportsbook.signalr.models.scoreboards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkEvent_Content_CompetitorContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkEvent.Content.CompetitorContent>() {
    private val options: JsonReader.Options =
        JsonReader.Options
            .of("lightMode", "darkMode")

    /**
     * One adapter serves both lightMode and darkMode because they share a type. The "lightMode"
     * label does not limit it to that key.
     */
    private val nullableCompetitorDisplaySchemeAdapter:
        JsonAdapter<NetworkEvent.Content.CompetitorContent.CompetitorDisplayScheme?> =
        moshi.adapter(
            NetworkEvent.Content.CompetitorContent.CompetitorDisplayScheme::class.java,
            emptySet(),
            "lightMode",
        )

    override fun fromJson(reader: JsonReader): NetworkEvent.Content.CompetitorContent {
        var lightMode: NetworkEvent.Content.CompetitorContent.CompetitorDisplayScheme? = null
        var darkMode: NetworkEvent.Content.CompetitorContent.CompetitorDisplayScheme? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is lightMode and 1 is darkMode, following the order in options. Swapping
            // them there would swap the two schemes on read.
            when (reader.selectName(options)) {
                0 -> lightMode = nullableCompetitorDisplaySchemeAdapter.fromJson(reader)
                1 -> darkMode = nullableCompetitorDisplaySchemeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkEvent.Content.CompetitorContent(
            lightMode = lightMode,
            darkMode = darkMode,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkEvent.Content.CompetitorContent?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in the fixed order lightMode then darkMode. Null schemes still go
        // through the nullable adapter, which defers to the writer's null setting.
        writer.beginObject()
        writer.name("lightMode")
        nullableCompetitorDisplaySchemeAdapter.toJson(writer, value_.lightMode)
        writer.name("darkMode")
        nullableCompetitorDisplaySchemeAdapter.toJson(writer, value_.darkMode)
        writer.endObject()
    }

    /**
     * The capacity 60 is 21 for "GeneratedJsonAdapter(", 38 for
     * "NetworkEvent.Content.CompetitorContent" and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(60) {
            append("GeneratedJsonAdapter(").append("NetworkEvent.Content.CompetitorContent").append(')')
        }
}
