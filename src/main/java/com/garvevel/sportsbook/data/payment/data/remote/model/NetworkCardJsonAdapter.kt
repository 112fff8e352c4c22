/*
 * Converts NetworkCard to and from a JSON object with five keys, three integers and two strings,
 * none of which may hold JSON null. fromJson matches each name against a fixed options list,
 * decodes the value with the int or string adapter, throws if it decoded to null, and clears that
 * key's bit in a mask; unrecognised keys are skipped. After the object ends, a mask with all five
 * bits cleared calls the constructor directly. Any missing key routes through a cached reflective
 * constructor that applies the data class defaults. toJson writes every property under its key in
 * declaration order.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class NetworkCardJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCard>() {
    /**
     * Index positions here drive the when branches and the mask bits, so reordering keys means
     * changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "expMonth", "expYear", "holderName", "lastDigits", "network"
    )

    /**
     * Shared by expMonth, expYear and lastDigits; the ?: throw branches below treat any null
     * result from it as an error.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "expMonth")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "holderName")

    @Volatile
    private var constructorRef: Constructor<NetworkCard>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NetworkCard").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkCard {
        // These starting values never stand in for missing keys: the key's mask bit stays set and
        // the synthetic constructor substitutes the declared default instead.
        var expMonth: Int = 0
        var expYear: Int = 0
        var holderName: String? = null
        var lastDigits: Int = 0
        var network: String? = null
        // Each set bit marks a parameter not present in the JSON, so its default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.skipName()

                    .also { reader.skipValue() }

                // A key present with a null value fails through Util.unexpectedNull, which builds
                // a JsonDataException naming the property and reader path, rather than falling
                // back to 0.
                0 -> {
                    expMonth = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "expMonth",
                            "expMonth",
                            reader
                        )
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    expYear = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "expYear",
                            "expYear",
                            reader
                        )
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    holderName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "holderName",
                            "holderName",
                            reader
                        )
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    lastDigits = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "lastDigits",
                            "lastDigits",
                            reader
                        )
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    network = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "network", "network", reader
                        )
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // All five bits cleared means every key was read, and each string branch either assigned a
        // non-null value or threw, so the as String casts hold; for example, omitting network
        // leaves mask0 at 0xffffffef.
        return if (mask0 == 0xffffffe0.toInt()) {
            NetworkCard(
                expMonth = expMonth,
                expYear = expYear,
                holderName = holderName as String,
                lastDigits = lastDigits,
                network = network as String,
            )
        } else {
            // Parameter types mirror the five properties in order, then the int mask and the
            // marker type; the first successful lookup is stored in constructorRef.
            val localConstructor: Constructor<NetworkCard> = this.constructorRef ?:
                NetworkCard::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For a missing string key, null goes into that slot, but its set mask bit makes the
            // constructor use the empty-string default.
            localConstructor.newInstance(
                expMonth,
                expYear,
                holderName,
                lastDigits,
                network,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetworkCard?) {
        // Because every property is non-null, the delegate adapters never receive null from here;
        // only a null card itself is rejected.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("expMonth")
        intAdapter.toJson(writer, value_.expMonth)

        writer.name("expYear")
        intAdapter.toJson(writer, value_.expYear)

        writer.name("holderName")
        stringAdapter.toJson(writer, value_.holderName)

        writer.name("lastDigits")
        intAdapter.toJson(writer, value_.lastDigits)

        writer.name("network")
        stringAdapter.toJson(writer, value_.network)

        writer.endObject()
    }
}
