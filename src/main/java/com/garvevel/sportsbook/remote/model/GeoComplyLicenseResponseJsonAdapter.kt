/*
 * Converts a JSON object holding one license string to and from GeoComplyLicenseResponse through
 * Moshi. fromJson ignores every other key and requires license to be present and non-null; toJson
 * writes an object with only that key.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeoComplyLicenseResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GeoComplyLicenseResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "license",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "license",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(GeoComplyLicenseResponse)"

    override fun fromJson(reader: JsonReader): GeoComplyLicenseResponse {
        reader.beginObject()
        var license: String? = null
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            // Only index 0 exists; any other name gives -1 and is skipped with its value, so
            // {"license":"x","v":2} reads as license "x".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    license = stringAdapter.fromJson(reader)
                    // An explicit null fails here, while a missing key fails after the loop with
                    // missingProperty.
                    if (license == null) {
                        throw Util.unexpectedNull("license", "license", reader)
                    }
                }
            }
        }
        reader.endObject()
        return GeoComplyLicenseResponse(
            license
                ?: throw Util.missingProperty(
                    "license",
                    "license",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GeoComplyLicenseResponse?,
    ) {
        // Null values must be handled by a nullSafe() wrapper rather than by this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("license")
        stringAdapter.toJson(
            writer,
            value.license,
        )
        writer.endObject()
    }
}
