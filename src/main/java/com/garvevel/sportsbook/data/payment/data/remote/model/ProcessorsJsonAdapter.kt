/*
 * Converts Processors to and from a JSON object with the keys "payPal", "paysafe" and "garvevio",
 * all read and written through one nullable AdditionalProp adapter. fromJson records in a bit mask
 * which keys appeared, then calls either the plain constructor or a reflective one that lets
 * absent parameters take their declared defaults. toJson names all three keys every time and
 * passes each value, null or not, to the inner adapter.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProcessorsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Processors>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payPal", "paysafe", "garvevio")

    private val nullableAdditionalPropAdapter: JsonAdapter<AdditionalProp?> =
        moshi.adapter(
            AdditionalProp::class.java,
            emptySet(),
            "payPal",
        )

    /**
     * Cached after the first lookup; it is volatile so other threads see the stored constructor,
     * and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Processors>? = null

    override fun fromJson(reader: JsonReader): Processors {
        var payPal: AdditionalProp? = null
        var paysafe: AdditionalProp? = null
        var garvevio: AdditionalProp? = null
        // mask0 starts with every bit set. Reading a field clears its bit: bit 0 is payPal, bit 1
        // paysafe, bit 2 garvevio.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, so the parameter receives null
                    // instead of its default.
                    payPal = nullableAdditionalPropAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    paysafe = nullableAdditionalPropAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }

                2 -> {
                    garvevio = nullableAdditionalPropAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }

                else -> {}
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means bits 0 to 2 are all cleared, so every key was present and the ordinary
        // constructor is enough.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            Processors(
                payPal = payPal,
                paysafe = paysafe,
                garvevio = garvevio,
            )
        } else {
            // Kotlin's default-arguments constructor takes the fields, the mask and a marker, and
            // a set bit makes that parameter fall back to its default; for example {"payPal":{}}
            // leaves mask 0xFFFFFFFE, so paysafe and garvevio use their defaults.
            val localConstructor: Constructor<Processors> =
                this.constructorRef ?: Processors::class.java.getDeclaredConstructor(
                    AdditionalProp::class.java, AdditionalProp::class.java,
                    AdditionalProp::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            localConstructor.newInstance(
                payPal,
                paysafe,
                garvevio,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Processors?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payPal")
        nullableAdditionalPropAdapter.toJson(writer, value_.payPal)

        writer.name("paysafe")
        nullableAdditionalPropAdapter.toJson(writer, value_.paysafe)

        writer.name("garvevio")
        nullableAdditionalPropAdapter.toJson(writer, value_.garvevio)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Processors)"
}
