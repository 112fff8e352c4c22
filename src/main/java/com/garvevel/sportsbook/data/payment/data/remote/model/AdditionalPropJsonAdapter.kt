/*
 * Reads and writes AdditionalProp as JSON for Moshi. fromJson matches each name against a fixed
 * option list and clears a mask bit for every property it sees. If both properties appeared, it
 * calls the constructor directly. Otherwise it calls the Kotlin defaults constructor by
 * reflection, so absent properties take their declared defaults. toJson always writes both names,
 * null values included.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AdditionalPropJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdditionalProp>() {
    /**
     * Option index order must match the when branches below: 0 is enabled, 1 is externalUserId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "externalUserId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "externalUserId")

    /**
     * Caches the reflective defaults constructor after its first lookup. Volatile makes a stored
     * reference visible to other threads; concurrent first calls may just look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<AdditionalProp>? = null

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(AdditionalProp)") }

    override fun fromJson(reader: JsonReader): AdditionalProp {
        var enabled: Boolean? = null
        var externalUserId: String? = null
        // All bits start set. Bit 0 tracks enabled and bit 1 tracks externalUserId; reading a
        // property clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped along with their values, so extra JSON fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the property counts as
                    // present with a null value.
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    externalUserId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read: no defaults needed.
        if (mask == 0xfffffffc.toInt()) {
            return AdditionalProp(enabled, externalUserId)
        } else {
            // Example: {"enabled":true} leaves mask 0xfffffffe. Bit 1 is still set, which tells
            // the defaults constructor to apply externalUserId's default.
            val localConstructor: Constructor<AdditionalProp> =
                this.constructorRef
                    ?: AdditionalProp::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.constructorRef = it
                    }
            // Arguments follow the looked-up parameter types: enabled, externalUserId, the mask,
            // then null for the constructor marker.
            return localConstructor.newInstance(enabled, externalUserId, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AdditionalProp?,
    ) {
        // A null value throws, so nullable writes need the adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("externalUserId")
        nullableStringAdapter.toJson(writer, value_.externalUserId)
        writer.endObject()
    }
}
