/*
 * Maps SecureInfoResponse to and from a JSON object with the nullable flags "isSecured" and
 * "enforceAtSignIn". fromJson reads the keys in any order, skips others, and clears a bit in mask0
 * for each flag it sees. With both flags present it calls the constructor directly. Otherwise it
 * calls the cached default-argument constructor, which uses the declared null defaults for missing
 * flags. toJson always writes both keys.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecureInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SecureInfoResponse>() {
    /**
     * selectName returns 0 for "isSecured", 1 for "enforceAtSignIn" and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("isSecured", "enforceAtSignIn")

    /**
     * The boxed Boolean type lets JSON null come through as null, and the one adapter is shared by
     * both flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isSecured",
        )

    @Volatile
    private var constructorRef: Constructor<SecureInfoResponse>? = null

    override fun fromJson(reader: JsonReader): SecureInfoResponse {
        reader.beginObject()
        var isSecured: Boolean? = null
        var enforceAtSignIn: Boolean? = null
        // Bit 0 tracks isSecured and bit 1 tracks enforceAtSignIn. An empty object leaves -1, so
        // both flags take their defaults.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null clears the bit just as true or false would.
                    isSecured = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    enforceAtSignIn = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // With only "enforceAtSignIn" present, mask0 is 0xfffffffe and the default-parameter
        // constructor is used.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SecureInfoResponse(
                isSecured = isSecured,
                enforceAtSignIn = enforceAtSignIn,
            )
        } else {
            // The constructor is looked up on first use and kept in the @Volatile field, so later
            // calls skip reflection.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The flag parameters use the boxed Boolean type to match the nullable Boolean?
                // parameters, followed by the Int mask and the marker.
                localConstructor =
                    SecureInfoResponse::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            }
            // Flags whose bit is still set get their declared null default, and the trailing null
            // fills the marker slot.
            return localConstructor.newInstance(
                isSecured,
                enforceAtSignIn,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SecureInfoResponse?,
    ) {
        // A null value cannot be written; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        // Each flag, including a null one, is passed to the nullable adapter under its fixed key.
        writer.name("isSecured")
        nullableBooleanAdapter.toJson(writer, value_.isSecured)
        writer.name("enforceAtSignIn")
        nullableBooleanAdapter.toJson(writer, value_.enforceAtSignIn)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SecureInfoResponse)"
}
