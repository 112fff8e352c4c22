/*
 * Converts NetworkPaymentSettings to and from JSON with Moshi. fromJson reads the six keys in any
 * order, stores each value, and clears one mask bit per key it sees. If every key was seen, it
 * calls the primary constructor directly. Otherwise it calls the Kotlin defaults constructor,
 * which is looked up once and cached, so missing keys take their declared defaults. The three
 * nullable string properties share one adapter. toJson writes all six names in a fixed order.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class NetworkPaymentSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkPaymentSettings>() {
    /**
     * The position of each name is the index that selectName returns and the bit that is cleared
     * in the mask. Bit 0 is defaultAmounts and bit 5 is cardUi, so the options, the when branches
     * and the masks must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "defaultAmounts",
        "processors",
        "recents",
        "minimumAmount",
        "maximumAmount",
        "cardUi"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "defaultAmounts")

    private val nullableProcessorsAdapter: JsonAdapter<Processors?> = moshi.adapter(Processors::class.java, emptySet(), "processors")

    private val nullableRecentsAdapter: JsonAdapter<Recents?> = moshi.adapter(Recents::class.java, emptySet(), "recents")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "minimumAmount")

    /**
     * The volatile cache lets a constructor found on one thread be reused by others without a
     * second reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkPaymentSettings>? = null

    override fun fromJson(reader: JsonReader): NetworkPaymentSettings {
        var defaultAmounts: List<String>? = null
        var processors: Processors? = null
        var recents: Recents? = null
        var minimumAmount: String? = null
        var maximumAmount: String? = null
        var cardUi: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, including any
                    // nested arrays or objects.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for defaultAmounts throws an exception naming the property and
                    // path. Leaving the key out instead yields the empty-list default. A repeated
                    // key overwrites the earlier value.
                    defaultAmounts = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "defaultAmounts",
                        "defaultAmounts",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    processors = nullableProcessorsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    recents = nullableRecentsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    minimumAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    // The minimum, maximum and cardUi branches read through the same nullable
                    // string adapter and differ only in their target variable and mask bit.
                    maximumAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    cardUi = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Example: JSON holding only defaultAmounts and cardUi clears bits 0 and 5, which gives
        // 0xffffffde. This differs from 0xffffffc0, so the defaults path runs, and processors,
        // recents, minimumAmount and maximumAmount become null.
        if (mask0 == 0xffffffc0.toInt()) {
            // The cast only strips nullability. This branch means bit 0 was cleared, which happens
            // only after a non-null list was stored.
            @Suppress("UNCHECKED_CAST")
            return NetworkPaymentSettings(
                defaultAmounts = defaultAmounts as List<String>,
                processors = processors,
                recents = recents,
                minimumAmount = minimumAmount,
                maximumAmount = maximumAmount,
                cardUi = cardUi
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NetworkPaymentSettings> =
                this.constructorRef
                    ?: NetworkPaymentSettings::class.java.getDeclaredConstructor(List::class.java, Processors::class.java, Recents::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The argument order must match the parameter types passed to getDeclaredConstructor.
            // The mask marks which arguments to replace with defaults, and the final null fills
            // the marker slot.
            return localConstructor.newInstance(
                defaultAmounts,
                processors,
                recents,
                minimumAmount,
                maximumAmount,
                cardUi,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetworkPaymentSettings?) {
        // This adapter has no null form of its own, so null has to be handled by a nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("defaultAmounts")
        listOfStringAdapter.toJson(writer, value_.defaultAmounts)
        writer.name("processors")
        nullableProcessorsAdapter.toJson(writer, value_.processors)
        writer.name("recents")
        nullableRecentsAdapter.toJson(writer, value_.recents)
        writer.name("minimumAmount")
        // A null property is passed to the writer as a JSON null; whether it is emitted depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.minimumAmount)
        writer.name("maximumAmount")
        nullableStringAdapter.toJson(writer, value_.maximumAmount)
        writer.name("cardUi")
        nullableStringAdapter.toJson(writer, value_.cardUi)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkPaymentSettings)"
}
