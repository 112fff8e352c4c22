/*
 * Converts Auth0RefreshTokenRequest to and from a JSON object holding four string fields. fromJson
 * reads the keys in any order into local nullable slots, then builds the object once the object is
 * closed. toJson always writes the same four keys in a fixed order. Both directions share one
 * Moshi string adapter and one option table, both set up once in the constructor.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Auth0RefreshTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<Auth0RefreshTokenRequest>() {
    /**
     * The order here sets the indexes that selectName returns: grant_type is 0 and refresh_token
     * is 3. The when branches in fromJson depend on this order, so reordering one without the
     * other would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "grant_type", "scope", "client_id", "refresh_token"
    )

    /**
     * A single String adapter is used for all four properties. The property name is passed to
     * Moshi only for error reporting, not to choose which field is read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "grantType"
    )

    override fun fromJson(reader: JsonReader): Auth0RefreshTokenRequest {
        reader.beginObject()
        var grantType: String? = null
        var scope: String? = null
        var clientId: String? = null
        var refreshToken: String? = null
        while (reader.hasNext()) {
            // selectName matches the next key against options. For example, {"scope":"a","x":1}
            // yields 1 for scope and then -1 for x.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their whole value, so extra server
                    // fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one. An
                    // explicit JSON null is rejected at once instead of being stored.
                    grantType = stringAdapter.fromJson(reader)
                    if (grantType == null) {
                        throw Util.unexpectedNull("grantType", "grant_type", reader)
                    }
                }

                1 -> {
                    scope = stringAdapter.fromJson(reader)
                    if (scope == null) {
                        throw Util.unexpectedNull("scope", "scope", reader)
                    }
                }

                2 -> {
                    clientId = stringAdapter.fromJson(reader)
                    if (clientId == null) {
                        throw Util.unexpectedNull("clientId", "client_id", reader)
                    }
                }

                3 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a key that was absent, as opposed to null, is
        // reported as missing. Each field is checked in declaration order.
        if (grantType == null) {
            throw Util.missingProperty("grantType", "grant_type", reader)
        }
        if (scope == null) {
            throw Util.missingProperty("scope", "scope", reader)
        }
        if (clientId == null) {
            throw Util.missingProperty("clientId", "client_id", reader)
        }
        if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refresh_token", reader)
        }
        return Auth0RefreshTokenRequest(
            grantType, scope, clientId, refreshToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: Auth0RefreshTokenRequest?) {
        // The declared type is nullable because of the JsonAdapter contract, but this adapter
        // itself never writes JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("grant_type")
        stringAdapter.toJson(writer, value_.grantType)
        writer.name("scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }

    /**
     * The capacity of 46 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 24
     * for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("Auth0RefreshTokenRequest").append(')')
    }
}
