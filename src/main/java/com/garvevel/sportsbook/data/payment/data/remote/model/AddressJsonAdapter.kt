/*
 * Reads and writes Address as JSON for Moshi, using a bit mask to record which of its five
 * properties were present. One nullable string adapter serves all five fields. When every name
 * appears, fromJson builds the Address directly. When any is missing, it reflectively invokes the
 * cached defaults constructor so absent fields get their declared defaults. toJson writes every
 * field in a fixed order, nulls included.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Address>() {
    /**
     * Option index i pairs with mask bit 1 shl i: address1 0x1, city 0x2, state 0x4, zip 0x8,
     * country 0x10. Adding a field needs a new option, bit and branch, plus an updated full-mask
     * constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address1", "city", "state", "zip", "country")

    /**
     * This single adapter is reused for all five string fields, in both directions.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address1")

    @Volatile
    private var constructorRef: Constructor<Address>? = null

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Address)") }

    override fun fromJson(reader: JsonReader): Address {
        var address1: String? = null
        var city: String? = null
        var state: String? = null
        var zip: String? = null
        var country: String? = null
        // Starts with every bit set, and each property read clears its own bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the options are skipped with their values rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated name overwrites the earlier value. Clearing an already-cleared bit
                // changes nothing.
                0 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read: no defaults needed.
        if (mask == 0xffffffe0.toInt()) {
            return Address(address1, city, state, zip, country)
        } else {
            // Example: {"city":"X","zip":"Y"} clears bits 0x2 and 0x8, giving 0xfffffff5. That is
            // not 0xffffffe0, so this defaults path runs and address1, state and country take
            // their defaults.
            val localConstructor: Constructor<Address> =
                this.constructorRef
                    ?: Address::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.constructorRef = it
                    }
            // Argument order must match the parameter types above: five strings, the mask, then
            // null for the constructor marker.
            return localConstructor.newInstance(address1, city, state, zip, country, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Address?,
    ) {
        // Writing a null Address throws, so callers must use nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
