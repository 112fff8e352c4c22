/*
 * Converts NetworkCalculatePotentialWinBody to and from JSON for Moshi. fromJson reads keys in any
 * order and records in a bit mask which defaulted fields appeared. It then calls the constructor
 * directly, or, if any were absent, calls a reflectively found defaults constructor so those
 * fields take their Kotlin defaults. toJson writes all six keys in declaration order.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class NetworkCalculatePotentialWinBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkCalculatePotentialWinBody>() {

    /**
     * Positions here are the indices that selectName returns, so the when branches 0 to 5 depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bonusId",
        "price",
        "amount",
        "boostPercent",
        "maxBoostAward",
        "availableBonusAmount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "bonusId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "price")

    @Volatile
    private var constructorRef: Constructor<NetworkCalculatePotentialWinBody>? = null

    override fun fromJson(reader: JsonReader): NetworkCalculatePotentialWinBody {
        reader.beginObject()
        var bonusId: String? = null
        var price: String? = null
        var amount: String? = null
        var boostPercent: String? = null
        var maxBoostAward: String? = null
        var availableBonusAmount: String? = null
        // Bit i stands for constructor parameter i and starts set. Reading a defaulted field
        // clears its bit, and any bit still set tells the defaults constructor to use that
        // parameter's default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are dropped, while a repeated known key simply
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bonusId = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so the field is passed as given
                    // rather than defaulted.
                    mask = mask and 1.inv()
                }
                // price and amount clear no bit because they have no default. A JSON null fails
                // here, and an absent key fails after the loop.
                1 -> price = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("price", "price", reader)
                2 -> amount = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("amount", "amount", reader)
                3 -> {
                    boostPercent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    maxBoostAward = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    availableBonusAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc6 has every bit set except 0, 3, 4 and 5 (1+8+16+32 = 57 cleared), which means
        // every defaulted field was present. For example, without boostPercent the mask is
        // 0xffffffce and the reflective branch runs.
        if (mask == 0xffffffc6.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NetworkCalculatePotentialWinBody(
                bonusId = bonusId,
                price = price ?: throw Util.missingProperty("price", "price", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                boostPercent = boostPercent,
                maxBoostAward = maxBoostAward,
                availableBonusAmount = availableBonusAmount
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NetworkCalculatePotentialWinBody> =
                this.constructorRef ?:
                    NetworkCalculatePotentialWinBody::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java,
                    ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which defaults to apply, and the trailing
            // null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                bonusId,
                price ?: throw Util.missingProperty("price", "price", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                boostPercent,
                maxBoostAward,
                availableBonusAmount,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetworkCalculatePotentialWinBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }

        // Null fields are handed to their adapter as null, and the writer's serializeNulls setting
        // decides whether those pairs appear in the output.
        writer.beginObject()
        writer.name("bonusId")
        nullableStringAdapter.toJson(writer, value_.bonusId)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("boostPercent")
        nullableStringAdapter.toJson(writer, value_.boostPercent)
        writer.name("maxBoostAward")
        nullableStringAdapter.toJson(writer, value_.maxBoostAward)
        writer.name("availableBonusAmount")
        nullableStringAdapter.toJson(writer, value_.availableBonusAmount)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("NetworkCalculatePotentialWinBody").append(')')
    }
}
