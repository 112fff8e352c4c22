/*
 * Converts JSON objects with paymentMethods and settings keys to and from PaymentMethodsResponse
 * using Moshi. fromJson reads keys in any order and hands each value to a child adapter fetched
 * from Moshi at construction. It records in a bit mask which keys appeared, so that absent ones
 * take the data class defaults. toJson always writes both keys in a fixed order.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentMethodsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodsResponse>() {
    /**
     * Positions here are the branch numbers in fromJson: 0 is paymentMethods and 1 is settings,
     * and selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethods", "settings")

    private val listOfNetworkPaymentMethodAdapter: JsonAdapter<List<NetworkPaymentMethod>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkPaymentMethod::class.java),
        emptySet(),
        "paymentMethods",
    )

    private val nullableNetworkPaymentSettingsAdapter: JsonAdapter<NetworkPaymentSettings?> =
        moshi.adapter(
            NetworkPaymentSettings::class.java,
            emptySet(),
            "settings",
        )

    @Volatile
    private var constructorRef: Constructor<PaymentMethodsResponse>? = null

    override fun fromJson(reader: JsonReader): PaymentMethodsResponse {
        reader.beginObject()
        var paymentMethods: List<NetworkPaymentMethod>? = null
        var settings: NetworkPaymentSettings? = null
        // Every bit starts set, and each key read clears its own bit, so a bit still set means
        // that parameter takes its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present but null throws here, whereas an absent key later gets
                    // emptyList(); a repeated key overwrites the earlier value.
                    paymentMethods = this.listOfNetworkPaymentMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethods", "paymentMethods", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    settings = this.nullableNetworkPaymentSettingsAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were seen and paymentMethods is
        // non-null.
        if (mask == -4) {
            return PaymentMethodsResponse(
                paymentMethods = paymentMethods!!,
                settings = settings,
            )
        } else {
            // Otherwise defaults fill the set bits: only paymentMethods present gives mask -2, so
            // settings becomes null, and an empty object gives -1, so both default.
            val localConstructor = this.constructorRef
            return (localConstructor ?: PaymentMethodsResponse::class.java.getDeclaredConstructor(List::class.java, NetworkPaymentSettings::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
                paymentMethods,
                settings,
                mask,
                /* DefaultConstructorMarker = */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethodsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethods")
        this.listOfNetworkPaymentMethodAdapter.toJson(writer, value_.paymentMethods)
        writer.name("settings")
        this.nullableNetworkPaymentSettingsAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("PaymentMethodsResponse")
        append(')')
    }
}
