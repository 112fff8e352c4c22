/*
 * Converts GarvevioSignaturePostBody to and from JSON with one required key, establishData, whose
 * nested object is read and written by the EstablishDataPostBody adapter obtained from Moshi.
 * fromJson skips every other key and throws if establishData is missing or null. toJson writes
 * only that key.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarvevioSignaturePostBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarvevioSignaturePostBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("establishData")

    private val establishDataPostBodyAdapter: JsonAdapter<EstablishDataPostBody> = moshi
        .adapter(EstablishDataPostBody::class.java, emptySet(), "establishData")

    override fun fromJson(reader: JsonReader): GarvevioSignaturePostBody {
        reader.beginObject()
        var establishData: EstablishDataPostBody? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, which separates a null value from an
                    // absent key. That second case is reported after the loop.
                    establishData = establishDataPostBodyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("establishData", "establishData", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarvevioSignaturePostBody(
            establishData = establishData ?: throw Util.missingProperty("establishData", "establishData", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GarvevioSignaturePostBody?) {
        if (value_ == null) {
            // This adapter does not write null roots; callers needing that must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("establishData")
        // The same nested adapter is used as in fromJson, so written output reads back the same
        // way.
        establishDataPostBodyAdapter.toJson(writer, value_.establishData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GarvevioSignaturePostBody)"
}
