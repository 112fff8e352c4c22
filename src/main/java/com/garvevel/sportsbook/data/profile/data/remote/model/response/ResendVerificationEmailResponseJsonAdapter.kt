/*
 * Maps ResendVerificationEmailResponse to and from a JSON object with one required key,
 * "nextAttemptAt". fromJson skips unknown keys and throws if the key is null or absent. Because
 * there is no default to apply, it needs no mask and no reflective constructor. toJson writes that
 * single key.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResendVerificationEmailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResendVerificationEmailResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("nextAttemptAt")

    /**
     * This adapter is for non-null String, and fromJson reports any null it returns as an
     * unexpected null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "nextAttemptAt",
        )

    override fun fromJson(reader: JsonReader): ResendVerificationEmailResponse {
        reader.beginObject()
        // The value stays null until the key is read. A null value already throws, so null after
        // the loop can only mean the key was absent.
        var nextAttemptAt: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the key repeats, the last value wins.
                    nextAttemptAt =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "nextAttemptAt",
                                "nextAttemptAt",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        // The missing-key error is raised only after the whole object has been consumed, and it
        // names the property and the JSON key.
        return ResendVerificationEmailResponse(
            nextAttemptAt =
                nextAttemptAt
                    ?: throw Util.missingProperty(
                        "nextAttemptAt",
                        "nextAttemptAt",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ResendVerificationEmailResponse?,
    ) {
        // A null value cannot be written; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("nextAttemptAt")
        stringAdapter.toJson(writer, value_.nextAttemptAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResendVerificationEmailResponse)"
}
