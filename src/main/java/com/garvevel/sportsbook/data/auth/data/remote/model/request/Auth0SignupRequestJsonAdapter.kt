/*
 * Converts Auth0SignupRequest to and from a JSON object with six string fields and one nested
 * Metadata object. fromJson walks the object key by key and fills local nullable slots, skipping
 * keys it does not know. After the object closes, it requires every slot to be set before building
 * the request. toJson writes all seven keys in a fixed order. String fields share one adapter,
 * while user_metadata is passed to a separate adapter that Moshi supplies for Metadata.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Auth0SignupRequestJsonAdapter(moshi: Moshi) : JsonAdapter<Auth0SignupRequest>() {
    /**
     * Each key's position is the index that selectName returns and that the when branches below
     * expect: client_id is 0, name is 5 and user_metadata is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "client_id",
        "connection",
        "email",
        "password",
        "username",
        "name",
        "user_metadata"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "clientId"
    )
    /**
     * Reading and writing of the nested object is left entirely to whatever adapter Moshi resolves
     * for Metadata. This adapter only calls it at the user_metadata key.
     */
    private val metadataAdapter: JsonAdapter<Metadata> = moshi.adapter(
        Metadata::class.java, emptySet(), "metaData"
    )

    override fun fromJson(reader: JsonReader): Auth0SignupRequest {
        reader.beginObject()
        var clientId: String? = null
        var connection: String? = null
        var email: String? = null
        var password: String? = null
        var username: String? = null
        var name: String? = null
        var metaData: Metadata? = null
        while (reader.hasNext()) {
            // Keys may come in any order. If a key repeats, the last value wins, and unknown keys
            // fall through to -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped, so that the reader is
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    clientId = stringAdapter.fromJson(reader)
                    if (clientId == null) {
                        throw Util.unexpectedNull("clientId", "client_id", reader)
                    }
                }

                1 -> {
                    connection = stringAdapter.fromJson(reader)
                    if (connection == null) {
                        throw Util.unexpectedNull("connection", "connection", reader)
                    }
                }

                2 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }

                3 -> {
                    password = stringAdapter.fromJson(reader)
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader)
                    }
                }

                4 -> {
                    username = stringAdapter.fromJson(reader)
                    if (username == null) {
                        throw Util.unexpectedNull("username", "username", reader)
                    }
                }

                5 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                6 -> {
                    // A null user_metadata value fails immediately, just like the string fields.
                    // Any error thrown inside the Metadata adapter is passed on unchanged.
                    metaData = metadataAdapter.fromJson(reader)
                    if (metaData == null) {
                        throw Util.unexpectedNull("metaData", "user_metadata", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing keys are found only after the whole object has been read. The first missing one
        // in declaration order is the one reported, so a body without both email and name reports
        // email.
        if (clientId == null) {
            throw Util.missingProperty("clientId", "client_id", reader)
        }
        if (connection == null) {
            throw Util.missingProperty("connection", "connection", reader)
        }
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        if (password == null) {
            throw Util.missingProperty("password", "password", reader)
        }
        if (username == null) {
            throw Util.missingProperty("username", "username", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (metaData == null) {
            throw Util.missingProperty("metaData", "user_metadata", reader)
        }
        // At this point every local has been checked as non-null, so Kotlin smart-casts them to
        // the non-null constructor parameters.
        return Auth0SignupRequest(
            clientId, connection, email, password, username, name, metaData
        )
    }

    override fun toJson(writer: JsonWriter, value_: Auth0SignupRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order no matter how the object was read. The nested
        // metadata is written as a JSON object by its own adapter.
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("connection")
        stringAdapter.toJson(writer, value_.connection)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("user_metadata")
        metadataAdapter.toJson(writer, value_.metaData)
        writer.endObject()
    }

    /**
     * The capacity of 40 matches the result exactly: 21 characters for "GeneratedJsonAdapter(", 18
     * for "Auth0SignupRequest" and 1 for ')'.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Auth0SignupRequest").append(')')
    }
}
