/*
 * Reads and writes BalanceResponse JSON for Moshi. fromJson matches each key against a fixed
 * options table and decodes its value with a shared nullable Double or String adapter. It also
 * records in a bitmask which of the six properties appeared. If all six appeared, the primary
 * constructor is called. Otherwise a cached synthetic constructor receives the mask and applies
 * the declared defaults to the missing properties.
 */
package com.garvevel.sportsbook.data.wallet.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BalanceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceResponse>() {
    /**
     * The order of keys here fixes the indexes that selectName returns, from 0 for cashBalance to
     * 5 for currencyCode, and these match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cashBalance",
            "winningsBalance", "withdrawableBalance", "bonusBalance", "playableBalance",
            "currencyCode")

    /**
     * One boxed Double adapter decodes all five numeric fields. Boxed-type adapters in Moshi
     * accept JSON null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "cash")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "currency")

    /**
     * Marked volatile so that a constructor looked up on one thread is visible to other threads.
     * If two first calls race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<BalanceResponse>? = null

    override fun fromJson(reader: JsonReader): BalanceResponse {
        var cash: Double? = null
        var winnings: Double? = null
        var withdrawable: Double? = null
        var bonus: Double? = null
        var playable: Double? = null
        var currency: String? = null
        // Starts with all 32 bits set. Each property that is read clears its own bit, bit 0 for
        // cash up to bit 5 for currency, so a bit still set means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. That key and its value are
            // skipped, so unknown fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with JSON null still clears its bit. If a key repeats, the
                    // later value overwrites the earlier one.
                    cash = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    winnings = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    withdrawable = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    bonus = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    playable = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Example: when all six keys are present, only bits 6 to 31 remain set, giving 0xffffffc0.
        // If cashBalance is missing, bit 0 stays set, the mask becomes 0xffffffc1, and the
        // reflective path runs.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BalanceResponse(cash, winnings, withdrawable, bonus, playable, currency)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BalanceResponse> = this.constructorRef ?:
                    BalanceResponse::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
            // The arguments are the six values, the mask and a null marker. The synthetic
            // constructor uses the declared default for every parameter whose bit is still set.
            return localConstructor.newInstance(cash, winnings, withdrawable, bonus, playable,
                    currency, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BalanceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in options order. Whether null values appear in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cashBalance")
        nullableDoubleAdapter.toJson(writer, value_.cash)
        writer.name("winningsBalance")
        nullableDoubleAdapter.toJson(writer, value_.winnings)
        writer.name("withdrawableBalance")
        nullableDoubleAdapter.toJson(writer, value_.withdrawable)
        writer.name("bonusBalance")
        nullableDoubleAdapter.toJson(writer, value_.bonus)
        writer.name("playableBalance")
        nullableDoubleAdapter.toJson(writer, value_.playable)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the built string, so the builder never has to grow.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("BalanceResponse").append(')') }
}
