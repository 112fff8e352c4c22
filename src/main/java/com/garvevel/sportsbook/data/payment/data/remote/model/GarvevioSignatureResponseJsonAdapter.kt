/*
 * Converts a JSON object to GarvevioSignatureResponse and back. fromJson reads the keys once into
 * locals and a bitmask. If establishData was never seen, it builds the result through a reflective
 * constructor that takes the mask and is cached in constructorRef; otherwise it calls the plain
 * constructor. toJson writes both keys in a fixed order.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes GarvevioSignatureResponse. "signature" is required and must be non-null;
 * "establishData" may be absent or null.
 */
internal class GarvevioSignatureResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GarvevioSignatureResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("signature", "establishData")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "signature")

    private val nullableEstablishDataResponseAdapter: JsonAdapter<GarvevioSignatureResponse.EstablishDataResponse?>
            = moshi.adapter(GarvevioSignatureResponse.EstablishDataResponse::class.java, emptySet(),
        "establishData")

    /**
     * Looked up on the first object that lacks establishData and reused afterwards; concurrent
     * first calls may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<GarvevioSignatureResponse>? = null

    override fun fromJson(reader: JsonReader): GarvevioSignatureResponse {
        var signature: String? = null
        var establishData: GarvevioSignatureResponse.EstablishDataResponse? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options return -1 and are skipped along with their value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    signature = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for signature fails here, while an absent signature
                    // fails only after the whole object has been read.
                    if (signature == null) {
                        throw Util.unexpectedNull("signature", "signature", reader)
                    }
                }
                1 -> {
                    establishData =
                        this.nullableEstablishDataResponseAdapter.fromJson(reader)
                    // -3 clears bit 1, the bit for the second constructor parameter; this happens
                    // even when the value read is JSON null, so an explicit null is kept instead
                    // of the class default.
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // Example: {"signature":"s","establishData":null} leaves mask0 at -3 and uses the plain
        // constructor; {"signature":"s"} leaves it at -1 and takes the else branch.
        if (mask0 == -3) {
            return GarvevioSignatureResponse(
                signature = signature ?: throw Util.missingProperty("signature", "signature", reader),
                establishData = establishData)
        } else {
            // Missing defaulted fields go through the synthetic defaults constructor.
            val localConstructor: Constructor<GarvevioSignatureResponse> =
                this.constructorRef ?: GarvevioSignatureResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    GarvevioSignatureResponse.EstablishDataResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passing mask0 with bit 1 still set makes the constructor substitute the declared
            // default for establishData; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                signature ?: throw Util.missingProperty("signature", "signature", reader),
                establishData,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GarvevioSignatureResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("signature")
        this.stringAdapter.toJson(writer, value_.signature)
        writer.name("establishData")
        this.nullableEstablishDataResponseAdapter.toJson(writer, value_.establishData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GarvevioSignatureResponse)"
}
