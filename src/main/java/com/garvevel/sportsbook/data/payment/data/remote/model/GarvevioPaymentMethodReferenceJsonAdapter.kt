/*
 * Converts GarvevioPaymentMethodReference to and from JSON with Moshi. fromJson matches keys
 * against options, decodes both values through one nullable String adapter, skips unknown keys,
 * and clears a bit in mask0 for each known key it reads. If both keys were read it calls the
 * normal constructor. Otherwise it calls a reflected default-argument constructor, looked up once
 * and cached in constructorRef, so that absent fields take their declared defaults. toJson writes
 * both keys in a fixed order.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GarvevioPaymentMethodReferenceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarvevioPaymentMethodReference>() {

    /**
     * The index of each name must match the when branches in fromJson: 0 is paymentMethodId and 1
     * is merchantReference.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "paymentMethodId",
        "merchantReference"
    )

    /**
     * Both fields are String?, so one adapter serves both. An explicit JSON null is accepted and
     * stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "paymentMethodId")

    /**
     * Volatile makes a constructor cached by one thread visible to other threads. If two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<GarvevioPaymentMethodReference>? = null

    override fun fromJson(reader: JsonReader): GarvevioPaymentMethodReference {
        reader.beginObject()
        var paymentMethodId: String? = null
        var merchantReference: String? = null
        // Máscara de campos leídos: cada bit a 0 indica que el campo vino en el JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    paymentMethodId = nullableStringAdapter.fromJson(reader)
                    // Starting from -1 (all bits set), clearing bit 0 gives -2.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    merchantReference = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys are consumed and dropped, so extra fields in the payload do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is all ones except the two lowest bits, so both keys were read. If only
        // paymentMethodId came in, mask0 is -2 and the fallback below runs.
        if (mask0 == -4) {
            return GarvevioPaymentMethodReference(
                paymentMethodId = paymentMethodId,
                merchantReference = merchantReference
            )
        }
        // Faltan campos: se usa el constructor sintético con valores por defecto
        val localConstructor: Constructor<GarvevioPaymentMethodReference> = this.constructorRef
            ?: GarvevioPaymentMethodReference::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. The set bits in mask0 pick the arguments
        // to replace with defaults; for example, -2 keeps bit 1 set, so merchantReference gets its
        // default.
        return localConstructor.newInstance(paymentMethodId, merchantReference, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GarvevioPaymentMethodReference?) {
        if (value_ == null) {
            // This adapter rejects a null root value; wrapping it with nullSafe() handles null
            // before this point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethodId")
        // A null value is passed on to the writer, and whether the key then appears depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("merchantReference")
        nullableStringAdapter.toJson(writer, value_.merchantReference)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GarvevioPaymentMethodReference)"
}
