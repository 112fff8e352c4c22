/*
 * Reads and writes PiiPrefillResponse, whose one required key, prefilled, holds a boolean.
 * fromJson skips unknown keys and fails if prefilled is JSON null or absent, so it never supplies
 * a default. toJson writes the one key.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [PiiPrefillResponse].
 */
class PiiPrefillResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PiiPrefillResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("prefilled")

    /**
     * This is a non-null Boolean adapter; fromJson checks for nulls itself.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "prefilled")

    override fun fromJson(reader: JsonReader): PiiPrefillResponse {
        reader.beginObject()
        var prefilled: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    prefilled = booleanAdapter.fromJson(reader)
                    // An explicit JSON null stops parsing here, before the rest of the object is
                    // read.
                    if (prefilled == null) {
                        throw Util.unexpectedNull("prefilled", "prefilled", reader)
                    }
                }
            }
        }
        reader.endObject()

        // prefilled is still null here only when the key never appeared, for example when the
        // input is {}.
        return PiiPrefillResponse(prefilled ?: throw Util.missingProperty("prefilled", "prefilled", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PiiPrefillResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prefilled")
        booleanAdapter.toJson(writer, value_.prefilled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PiiPrefillResponse)"
}
