/*
 * Moshi adapter for FantasyBalanceRequest that uses a one-bit mask. fromJson reads only amount and
 * skips every other key. It then calls the direct constructor if amount appeared, or the
 * reflective defaults constructor if it did not. toJson writes the amount key alone.
 */
package com.garvevel.sportsbook.data.wallet.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FantasyBalanceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FantasyBalanceRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "amount")

    /**
     * Holds the constructor once it has been looked up. Volatile publishes the cached value to
     * other threads.
     */
    @Volatile
    private var constructorRef: Constructor<FantasyBalanceRequest>? = null

    override fun fromJson(reader: JsonReader): FantasyBalanceRequest {
        var amount: String? = null
        // Only bit 0 matters here. It is cleared when amount is read, even if the value is JSON
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with amount present the mask is 0xfffffffe. With amount absent it stays -1, and
        // the defaults constructor sets amount to null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FantasyBalanceRequest(amount)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<FantasyBalanceRequest> = this.constructorRef ?:
                    FantasyBalanceRequest::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
            // The arguments are amount, the mask and a null marker, matching the
            // getDeclaredConstructor signature above.
            return localConstructor.newInstance(amount, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FantasyBalanceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    /**
     * 43 is the exact length of the built string.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("FantasyBalanceRequest").append(')') }
}
