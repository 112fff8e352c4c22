/*
 * Converts NetworkPaymentMethod to and from JSON with Moshi. fromJson reads keys in any order and
 * tracks which ones appeared in a bitmask. When all four keys appeared, it calls the primary
 * constructor; otherwise it calls the Kotlin defaults constructor, found by reflection and cached,
 * so absent fields keep their declared defaults. toJson writes the four names in a fixed order.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class NetworkPaymentMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkPaymentMethod>() {
    /**
     * Key order here sets the index that selectName returns, so the when branches and the mask
     * bits (bit 0 is id, bit 3 is card) must change together with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "bankAccount", "card")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableNetworkBankAccountAdapter: JsonAdapter<NetworkBankAccount?> = moshi.adapter(NetworkBankAccount::class.java, emptySet(), "bankAccount")

    private val nullableNetworkCardAdapter: JsonAdapter<NetworkCard?> = moshi.adapter(NetworkCard::class.java, emptySet(), "card")

    /**
     * The reflective lookup is filled on the first object that lacks a key and reused afterwards.
     * It is volatile so that other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkPaymentMethod>? = null

    override fun fromJson(reader: JsonReader): NetworkPaymentMethod {
        var id: String? = null
        var type: String? = null
        var bankAccount: NetworkBankAccount? = null
        var card: NetworkCard? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for an unknown key, and both the name and its whole
                    // value are skipped so the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null id throws an exception naming the property and path, while
                    // an absent id falls back to the empty default. If a key is repeated, the
                    // later value wins.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    bankAccount = nullableNetworkBankAccountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    card = nullableNetworkCardAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: JSON with only id and card clears bits 0 and 3, which gives 0xfffffff6. That is
        // not 0xfffffff0, so type and bankAccount, whose bits are still set, take their null
        // defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            return NetworkPaymentMethod(
                id = id!!,
                type = type,
                bankAccount = bankAccount,
                card = card
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NetworkPaymentMethod> =
                this.constructorRef
                    ?: NetworkPaymentMethod::class.java.getDeclaredConstructor(String::class.java, String::class.java, NetworkBankAccount::class.java, NetworkCard::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Set bits in the mask select the arguments that are replaced by defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                type,
                bankAccount,
                card,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetworkPaymentMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("bankAccount")
        nullableNetworkBankAccountAdapter.toJson(writer, value_.bankAccount)
        writer.name("card")
        nullableNetworkCardAdapter.toJson(writer, value_.card)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkPaymentMethod)"
}
