/*
 * Converts AppReviewModalInfoResponse to and from JSON with Moshi. fromJson walks the object's
 * names against a one-entry options table and hands the value to a primitive boolean adapter. It
 * builds the data class only after the object closes. toJson writes the same single field.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AppReviewModalInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppReviewModalInfoResponse>() {

    /**
     * Index 0 maps to shouldShow; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shouldShow")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "shouldShow")

    override fun fromJson(reader: JsonReader): AppReviewModalInfoResponse {
        reader.beginObject()
        var _shouldShow: Boolean? = null

        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // Unknown keys are skipped together with their values, so extra fields in the payload
            // are ignored.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            if (index == 0) {
                // An explicit JSON null fails here. That is kept apart from an absent key, which
                // fails at construction below.
                _shouldShow = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shouldShow", "shouldShow", reader)
            }
        }

        reader.endObject()

        // Example: {} leaves the loop with _shouldShow still null and throws missingProperty here.
        return AppReviewModalInfoResponse(
            shouldShow = _shouldShow ?: throw Util.missingProperty("shouldShow", "shouldShow", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppReviewModalInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("shouldShow")
        booleanAdapter.toJson(writer, value.shouldShow)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppReviewModalInfoResponse)"
}
