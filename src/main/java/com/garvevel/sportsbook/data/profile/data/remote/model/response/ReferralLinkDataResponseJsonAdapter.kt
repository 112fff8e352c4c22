/*
 * Maps ReferralLinkDataResponse to and from a JSON object with "referralLink" and "referralCode".
 * fromJson reads both optional strings in any order, skips other keys, and tracks missing keys in
 * mask0. When both keys are present it calls the constructor directly. Otherwise it uses the
 * default-argument constructor, which is looked up by reflection once and cached. toJson always
 * writes both keys.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralLinkDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReferralLinkDataResponse>() {
    /**
     * selectName returns 0 for "referralLink", 1 for "referralCode" and -1 for anything else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("referralLink", "referralCode")

    /**
     * One nullable adapter serves both fields, since each is a String? that accepts JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "referralLink",
        )

    @Volatile
    private var constructorRef: Constructor<ReferralLinkDataResponse>? = null

    override fun fromJson(reader: JsonReader): ReferralLinkDataResponse {
        reader.beginObject()
        var referralLink: String? = null
        var referralCode: String? = null
        // Bit 0 tracks referralLink and bit 1 tracks referralCode. For example, reading only
        // "referralCode" clears bit 1 and leaves 0xfffffffd, which sends the call to the default
        // path.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null still clears the bit. The result matches the default here,
                    // because both declared defaults are null.
                    referralLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    referralCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReferralLinkDataResponse(
                referralLink = referralLink,
                referralCode = referralCode,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            // The parameter list must match the default-argument constructor exactly: two Strings,
            // the Int mask, then the marker type.
            if (localConstructor == null) {
                localConstructor =
                    ReferralLinkDataResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            }
            // Parameters whose bit is still set in mask0 receive their null default, and the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                referralLink,
                referralCode,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ReferralLinkDataResponse?,
    ) {
        // A null value cannot be written; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("referralLink")
        nullableStringAdapter.toJson(writer, value_.referralLink)
        writer.name("referralCode")
        nullableStringAdapter.toJson(writer, value_.referralCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReferralLinkDataResponse)"
}
