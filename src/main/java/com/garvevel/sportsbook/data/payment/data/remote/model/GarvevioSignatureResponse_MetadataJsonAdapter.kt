/*
 * Converts between a JSON object with a single required urlScheme string and a Metadata value
 * through Moshi. fromJson ignores any other keys and builds the value only once urlScheme has been
 * seen with a non-null value. toJson writes that one key back.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarvevioSignatureResponse_MetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GarvevioSignatureResponse.Metadata>() {

    // 1. Define JSON keys
    private val options: JsonReader.Options = JsonReader.Options.of(
        "urlScheme"
    )
    
    /**
     * A null result from this adapter is turned into an unexpectedNull error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "urlScheme")

    // 2. Deserialization
    override fun fromJson(reader: JsonReader): GarvevioSignatureResponse.Metadata {
        // It stays null when the key is absent, which the constructor call below reports as
        // missingProperty.
        var urlScheme: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, so only a key that is absent reaches the
                    // missingProperty check.
                    urlScheme = stringAdapter.fromJson(/* reader = */ reader)
                        ?: throw Util.unexpectedNull(
                            /* propertyName = */ "urlScheme",
                            /* jsonName = */ "urlScheme",
                            /* reader = */ reader
                        )
                }
                -1 -> {
                    // Extra keys are consumed along with their values, so unknown fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If urlScheme appears more than once, the last value read is the one used.
        return GarvevioSignatureResponse.Metadata(
            urlScheme = urlScheme ?: throw Util.missingProperty("urlScheme", "urlScheme", reader)
        )
    }

    // 3. Serialization
    override fun toJson(writer: JsonWriter, value_: GarvevioSignatureResponse.Metadata?) {
        // A null value is rejected here, so nullable output needs nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("urlScheme")
        stringAdapter.toJson(/* writer = */ writer, /* value = */ value_.urlScheme)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(GarvevioSignatureResponse.Metadata)"
}
