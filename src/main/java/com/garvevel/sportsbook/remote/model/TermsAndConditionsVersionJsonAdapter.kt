/*
 * Reads and writes TermsAndConditionsVersion as a JSON object whose only known key, version, must
 * be a non-null string. Other keys are skipped when reading. The value is checked twice: once for
 * an explicit null inside the loop, and once for absence after the object closes.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TermsAndConditionsVersionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TermsAndConditionsVersion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "version")

    override fun fromJson(reader: JsonReader): TermsAndConditionsVersion {
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // {"version":null} throws here, while {} goes on to the missing-property check
                    // below.
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader on a key boundary for
                    // the next hasNext().
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TermsAndConditionsVersion(
            version = version ?: throw Util.missingProperty("version", "version", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TermsAndConditionsVersion?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    /**
     * 47 = 21 + 25 + 1.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TermsAndConditionsVersion").append(')')
    }
}
