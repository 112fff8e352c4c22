/*
 * Reads and writes the deposit request body as a JSON object with the keys "amount" and
 * "paymentMethodReference", handing each value to an adapter obtained from the supplied Moshi
 * instance. fromJson collects both fields in any order and builds the body only after the object
 * closes, while toJson always writes both keys in a fixed order.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarvevioDepositPostBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GarvevioDepositPostBody>() {
    /**
     * The position of each name in this list is the value selectName returns, so it must match the
     * branches of the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "paymentMethodReference")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "amount",
        )
    private val garvevioPaymentMethodReferenceAdapter: JsonAdapter<GarvevioPaymentMethodReference> =
        moshi.adapter(
            GarvevioPaymentMethodReference::class.java,
            emptySet(),
            "paymentMethodReference",
        )

    override fun fromJson(reader: JsonReader): GarvevioDepositPostBody {
        var amount: String? = null
        var paymentMethodReference: GarvevioPaymentMethodReference? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their value; a repeated key
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, because neither constructor parameter
                    // is nullable.
                    if (amount == null) {
                        throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader,
                        )
                    }
                }
                1 -> {
                    paymentMethodReference = garvevioPaymentMethodReferenceAdapter.fromJson(reader)
                    if (paymentMethodReference == null) {
                        throw Util.unexpectedNull(
                            "paymentMethodReference",
                            "paymentMethodReference",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported here as missing, a different error from the
        // explicit-null case above; for example {"amount":"10"} fails on paymentMethodReference.
        return GarvevioDepositPostBody(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            paymentMethodReference =
                paymentMethodReference ?: throw Util.missingProperty(
                    "paymentMethodReference",
                    "paymentMethodReference",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GarvevioDepositPostBody?,
    ) {
        // Null is rejected rather than written as JSON null, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("paymentMethodReference")
        garvevioPaymentMethodReferenceAdapter.toJson(writer, value_.paymentMethodReference)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GarvevioDepositPostBody)"
}
