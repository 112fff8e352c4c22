/*
 * Moshi adapter between ReferralData and a JSON object with keys username and promo_code. fromJson
 * accepts keys in any order, skips unknown ones and records which fields it saw in a bitmask.
 * toJson always writes both keys, and one nullable String adapter serves both fields.
 */
package com.garvevel.sportsbook.data.common.referraldata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ReferralDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReferralData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username", "promo_code")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "username")

    @Volatile
    private var constructorRef: Constructor<ReferralData>? = null

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("ReferralData").append(')') }

    override fun fromJson(reader: JsonReader): ReferralData {
        var username: String? = null
        var promoCode: String? = null
        // Bit 0 tracks username and bit 1 tracks promoCode. A bit is cleared once its key is read,
        // even for a null value, and each bit still set tells the constructor to use that field's
        // default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    username = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    promoCode = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were read and the plain constructor is
        // enough.
        if (mask == -4) {
            return ReferralData(
                username = username,
                promoCode = promoCode,
            )
        }
        // With a key missing, e.g. only username read so the mask is -2, the synthetic defaults
        // constructor is looked up, cached in the volatile field, and given the mask so that
        // promoCode takes its default.
        val constructor = this.constructorRef ?: ReferralData::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return constructor.newInstance(
            username,
            promoCode,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ReferralData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("promo_code")
        stringAdapter.toJson(writer, value.promoCode)
        writer.endObject()
    }
}
