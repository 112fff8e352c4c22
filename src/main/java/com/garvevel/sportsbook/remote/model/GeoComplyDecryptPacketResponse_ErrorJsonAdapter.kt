/*
 * Reads and writes GeoComplyDecryptPacketResponse.Error objects as JSON through Moshi, and all
 * five fields are required and non-null. fromJson skips unknown keys and rejects an explicit null
 * for any known key with unexpectedNull. Once the object closes, it rejects any key that never
 * appeared with missingProperty. Values are gathered in locals first, so keys may arrive in any
 * order. toJson writes all five keys back in the fixed order of options.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeoComplyDecryptPacketResponse_ErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GeoComplyDecryptPacketResponse.Error>() {
    /**
     * Indices here match the when cases in fromJson, so adding or reordering a name requires
     * renumbering those cases.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bannerText",
            "canRetry",
            "message",
            "title",
            "type",
        )

    /**
     * This one String adapter serves bannerText, message, title and type; the name passed here
     * does not limit it to bannerText.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "bannerText",
        )

    /**
     * Requested for the primitive boolean type, matching the non-null canRetry property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "canRetry",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(GeoComplyDecryptPacketResponse.Error)"

    override fun fromJson(reader: JsonReader): GeoComplyDecryptPacketResponse.Error {
        reader.beginObject()
        var bannerText: String? = null
        var canRetry: Boolean? = null
        var message: String? = null
        var title: String? = null
        var type: String? = null
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their value, so additions to the server
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    bannerText = stringAdapter.fromJson(reader)
                    if (bannerText == null) {
                        throw Util.unexpectedNull("bannerText", "bannerText", reader)
                    }
                }

                1 -> {
                    // As with the string fields, a null from the adapter fails immediately, naming
                    // the property and the reader's path.
                    canRetry = booleanAdapter.fromJson(reader)
                    if (canRetry == null) {
                        throw Util.unexpectedNull("canRetry", "canRetry", reader)
                    }
                }

                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }

                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                4 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: an object with canRetry false and the four strings but no title passes the loop
        // and then throws missingProperty for title here; a duplicate message key simply keeps its
        // last value.
        return GeoComplyDecryptPacketResponse.Error(
            bannerText
                ?: throw Util.missingProperty(
                    "bannerText",
                    "bannerText",
                    reader,
                ),
            canRetry
                ?: throw Util.missingProperty(
                    "canRetry",
                    "canRetry",
                    reader,
                ),
            message
                ?: throw Util.missingProperty(
                    "message",
                    "message",
                    reader,
                ),
            title
                ?: throw Util.missingProperty(
                    "title",
                    "title",
                    reader,
                ),
            type
                ?: throw Util.missingProperty(
                    "type",
                    "type",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GeoComplyDecryptPacketResponse.Error?,
    ) {
        // Null is refused instead of written; callers needing null output wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bannerText")
        stringAdapter.toJson(
            writer,
            value.bannerText,
        )
        writer.name("canRetry")
        booleanAdapter.toJson(
            writer,
            value.canRetry,
        )
        writer.name("message")
        stringAdapter.toJson(
            writer,
            value.message,
        )
        writer.name("title")
        stringAdapter.toJson(
            writer,
            value.title,
        )
        writer.name("type")
        stringAdapter.toJson(
            writer,
            value.type,
        )
        writer.endObject()
    }
}
