/*
 * Maps a JSON object to GarvevioSignatureResponse.Address and back; all five fields are nullable
 * strings handled by one shared string adapter. fromJson clears one mask bit for each key it finds
 * and builds the Address directly only when every key appeared. Otherwise it calls the reflective
 * defaults constructor, looked up once and kept in constructorRef, so absent keys take the class's
 * declared defaults. An empty object, or one with only unknown keys, is accepted and yields all
 * defaults.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GarvevioSignatureResponse_AddressJsonAdapter(moshi: Moshi) :
    JsonAdapter<GarvevioSignatureResponse.Address>() {
    /**
     * The position of each name is the branch index in fromJson and also picks its mask bit (1 shl
     * index), so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address1",
        "city",
        "country",
        "state",
        "zip"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "address1")

    @Volatile
    private var constructorRef: Constructor<GarvevioSignatureResponse.Address>? = null

    override fun fromJson(reader: JsonReader): GarvevioSignatureResponse.Address {
        var address1: String? = null
        var city: String? = null
        var country: String? = null
        var state: String? = null
        var zip: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address1 = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides a default while an absent key does not.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    city = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    country = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    state = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    zip = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -32 is the mask with bits 0 through 4 cleared, meaning all five keys were seen. Example:
        // {"city":"X","zip":"Y"} gives -1 & ~2 & ~16 = -19, so the else branch runs and address1,
        // country and state keep their defaults.
        if (mask0 == -32) {
            return GarvevioSignatureResponse.Address(
                address1 = address1,
                city = city,
                country = country,
                state = state,
                zip = zip
            )
        } else {
            // Missing defaulted fields go through the synthetic defaults constructor.
            val localConstructor: Constructor<GarvevioSignatureResponse.Address> =
                this.constructorRef
                    ?: GarvevioSignatureResponse.Address::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                address1,
                city,
                country,
                state,
                zip,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GarvevioSignatureResponse.Address?) {
        // A null Address is rejected rather than written; callers that need null output must wrap
        // the adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are emitted every time in the same order, and null fields are handed to
        // the string adapter as null.
        writer.beginObject()
        writer.name("address1")
        this.nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        this.nullableStringAdapter.toJson(writer, value_.country)
        writer.name("state")
        this.nullableStringAdapter.toJson(writer, value_.state)
        writer.name("zip")
        this.nullableStringAdapter.toJson(writer, value_.zip)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GarvevioSignatureResponse.Address)"
}
