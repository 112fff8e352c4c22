/*
 * Converts between JSON objects and Auth0SignupResponse without reflection. fromJson walks the
 * object's keys and matches each one against a fixed option list, while toJson writes the four
 * keys in a fixed order. Every field is nullable, so neither direction rejects absent or null
 * values.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Auth0SignupResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Auth0SignupResponse>() {
    /**
     * The option indexes follow this order, so the 0 to 3 branches in fromJson must stay aligned
     * with it when a key is added or moved.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_id", "email", "email_verified", "username")

    /**
     * One adapter serves id, email and username.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "emailVerified")

    override fun fromJson(reader: JsonReader): Auth0SignupResponse {
        var id: String? = null
        var email: String? = null
        var emailVerified: Boolean? = null
        var username: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched option, or -1 for a key outside the
            // list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the response
                    // do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key repeated in the object overwrites the earlier value, and a missing key
                // leaves the field null.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> emailVerified = nullableBooleanAdapter.fromJson(reader)
                3 -> username = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Auth0SignupResponse(
            id = id,
            email = email,
            emailVerified = emailVerified,
            username = username,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Auth0SignupResponse?,
    ) {
        // A null value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("email_verified")
        nullableBooleanAdapter.toJson(writer, value_.emailVerified)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Auth0SignupResponse)"
}
