/*
 * Reads and writes a ConfirmMfaCodeRequest as a flat JSON object of seven required strings.
 * fromJson scans keys in any order, keeps each value in a nullable local and skips unknown keys.
 * Only after endObject does it check that all seven arrived, throwing for the first missing one in
 * constructor order. toJson emits the keys in a fixed order using one String adapter shared by
 * every field, and refuses a null request.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfirmMfaCodeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmMfaCodeRequest>() {
    /**
     * selectName returns the position of the matched key, from 0 for mfa_token to 6 for client_id,
     * and these positions must line up with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mfa_token",
        "scope",
        "audience",
        "oob_code",
        "binding_code",
        "grant_type",
        "client_id"
    )

    /**
     * This one non-null String adapter serves all seven fields, not only mfaToken.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "mfaToken")

    override fun toString(): String = "GeneratedJsonAdapter(ConfirmMfaCodeRequest)"

    override fun fromJson(reader: JsonReader): ConfirmMfaCodeRequest {
        var mfaToken: String? = null
        var scope: String? = null
        var audience: String? = null
        var oobCode: String? = null
        var bindingCode: String? = null
        var grantType: String? = null
        var clientId: String? = null

        reader.beginObject()
        // Keys may come in any order: with {"scope":"s","mfa_token":"t"} the loop fills scope at
        // index 1, then mfaToken at index 0.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, naming both the Kotlin and JSON names; an
                    // absent key is caught only when the object is built.
                    mfaToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mfaToken", "mfa_token", reader)
                }

                1 -> {
                    scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope", reader)
                }

                2 -> {
                    audience = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audience", "audience", reader)
                }

                3 -> {
                    oobCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oobCode", "oob_code", reader)
                }

                4 -> {
                    bindingCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bindingCode", "binding_code", reader)
                }

                5 -> {
                    grantType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grantType", "grant_type", reader)
                }

                6 -> {
                    clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "client_id", reader)
                }

                -1 -> {
                    // Unmatched keys give -1, and both the name and its value, however nested,
                    // must be consumed, or the next selectName would read the wrong token.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each elvis check runs in argument order, so a body missing both scope and client_id
        // reports scope.
        return ConfirmMfaCodeRequest(
            mfaToken = mfaToken ?: throw Util.missingProperty("mfaToken", "mfa_token", reader),
            scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
            audience = audience ?: throw Util.missingProperty("audience", "audience", reader),
            oobCode = oobCode ?: throw Util.missingProperty("oobCode", "oob_code", reader),
            bindingCode = bindingCode ?: throw Util.missingProperty("bindingCode", "binding_code", reader),
            grantType = grantType ?: throw Util.missingProperty("grantType", "grant_type", reader),
            clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfirmMfaCodeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mfa_token")
        stringAdapter.toJson(writer, value_.mfaToken)
        writer.name("scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.name("audience")
        stringAdapter.toJson(writer, value_.audience)
        writer.name("oob_code")
        stringAdapter.toJson(writer, value_.oobCode)
        writer.name("binding_code")
        stringAdapter.toJson(writer, value_.bindingCode)
        writer.name("grant_type")
        stringAdapter.toJson(writer, value_.grantType)
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.endObject()
    }
}
