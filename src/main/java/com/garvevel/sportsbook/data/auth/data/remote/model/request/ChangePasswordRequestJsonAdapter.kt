/*
 * Converts a change-password request between its Kotlin form and a JSON object with the keys
 * client_id, connection and email. fromJson walks the object once, matches each key against the
 * options table and keeps each string in a nullable local. It builds the request only after the
 * object is closed, so a missing key is found only at the end. toJson writes the three keys in a
 * fixed order through the same shared String adapter.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangePasswordRequest>() {
    /**
     * selectName returns the index of the matched key in this list, so the order must match the
     * when branches 0, 1 and 2; reordering one without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "client_id",
        "connection",
        "email"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "clientId")

    override fun toString(): String = "GeneratedJsonAdapter(ChangePasswordRequest)"

    override fun fromJson(reader: JsonReader): ChangePasswordRequest {
        var clientId: String? = null
        var connection: String? = null
        var email: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required key fails at once, while a repeated key
                    // overwrites the earlier value, so the last occurrence wins.
                    clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "client_id", reader)
                }

                1 -> {
                    connection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connection", "connection", reader)
                }

                2 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ChangePasswordRequest(
            clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
            connection = connection ?: throw Util.missingProperty("connection", "connection", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangePasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("connection")
        stringAdapter.toJson(writer, value_.connection)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
