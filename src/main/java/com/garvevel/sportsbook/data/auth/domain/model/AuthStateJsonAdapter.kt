/*
 * Converts AuthState to and from a JSON object with the fields accessToken and refreshToken, using
 * Moshi's String adapter for both. Reading skips unknown fields and accepts a null or absent
 * refreshToken, but throws when accessToken is null or missing. Writing emits both names.
 */
package com.garvevel.sportsbook.data.auth.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthStateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthState>() {

    /**
     * Positions 0 and 1 are the indexes that selectName returns, and the when branches below match
     * them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("accessToken", "refreshToken")

    private val accessTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")

    private val refreshTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "refreshToken")

    override fun toString(): String = "GeneratedJsonAdapter(AuthState)"

    override fun fromJson(reader: JsonReader): AuthState {
        var accessToken: String? = null
        var refreshToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options is dropped together with its value, so unknown fields
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // An accessToken that is present but null fails here, and the error names the
                // field.
                0 -> accessToken =
                    accessTokenAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "accessToken",
                            "accessToken",
                            reader,
                        )

                // A null refreshToken is accepted, and if a field repeats, the last value read
                // wins.
                1 -> refreshToken = refreshTokenAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // An absent accessToken is caught only after the object closes, through missingProperty
        // rather than unexpectedNull.
        return AuthState(
            accessToken =
                accessToken
                    ?: throw Util.missingProperty(
                        "accessToken",
                        "accessToken",
                        reader,
                    ),
            refreshToken = refreshToken,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AuthState?,
    ) {
        // Only non-null values can be written directly.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("accessToken")
        accessTokenAdapter.toJson(writer, value.accessToken)

        writer.name("refreshToken")
        refreshTokenAdapter.toJson(writer, value.refreshToken)

        writer.endObject()
    }
}
