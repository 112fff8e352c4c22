/*
 * Converts Recents to and from a JSON object with the keys "depositAmount", "paymentMethodId" and
 * "processor", reading the two strings through one nullable String adapter and processor through a
 * nullable boxed Int adapter. fromJson tracks which keys were seen in mask0, bits 0 to 2 in key
 * order, then uses the direct constructor when all were seen and a cached reflective
 * default-arguments constructor otherwise.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Recents>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("depositAmount", "paymentMethodId", "processor")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "depositAmount",
        )
    /**
     * javaObjectType asks for the boxed Integer type, so a JSON null can be read as a null
     * processor.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "processor",
        )

    /**
     * Looked up on the first read that lacks a key and reused after that; a concurrent first read
     * may repeat the lookup, and either result works the same.
     */
    @Volatile
    private var constructorRef: Constructor<Recents>? = null

    override fun fromJson(reader: JsonReader): Recents {
        var depositAmount: String? = null
        var paymentMethodId: String? = null
        var processor: Int? = null
        // Starts with every bit set; reading a key clears its bit whatever value it holds.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    depositAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    paymentMethodId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }

                2 -> {
                    processor = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }

                else -> {}
            }
        }
        reader.endObject()
        // Every default in Recents is null, so both branches give the same field values; for
        // example {"processor":2} leaves mask 0xFFFFFFFB and yields null depositAmount and
        // paymentMethodId either way.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            Recents(
                depositAmount = depositAmount,
                paymentMethodId = paymentMethodId,
                processor = processor,
            )
        } else {
            // The parameter types must match the constructor exactly: Int::class.javaObjectType
            // for the nullable processor, then a primitive int for the mask, then the marker
            // class.
            val localConstructor: Constructor<Recents> =
                this.constructorRef ?: Recents::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            localConstructor.newInstance(
                depositAmount,
                paymentMethodId,
                processor,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Recents?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("depositAmount")
        nullableStringAdapter.toJson(writer, value_.depositAmount)

        writer.name("paymentMethodId")
        nullableStringAdapter.toJson(writer, value_.paymentMethodId)

        writer.name("processor")
        nullableIntAdapter.toJson(writer, value_.processor)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Recents)"
}
