/*
 * Reads and writes CreatePayPalOrderResponse as a JSON object whose only meaningful key is
 * paypalOrderId. fromJson goes through the keys in any order and keeps only that one. It checks
 * that the key was present after endObject, so an object without it always fails rather than
 * yielding an empty id. toJson emits the single key.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.Moshi

class CreatePayPalOrderResponseJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<CreatePayPalOrderResponse>() {
    /**
     * The index that selectName returns refers to this list: 0 means paypalOrderId and -1 means an
     * unknown key.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("paypalOrderId")
    
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paypalOrderId")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): CreatePayPalOrderResponse {
        reader.beginObject()
        var paypalOrderId: String? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value throws at once. A repeated key simply replaces the
                // earlier value.
                0 -> paypalOrderId = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("paypalOrderId", "paypalOrderId", reader)
                -1 -> {
                    // Other keys are tolerated: both the unmatched name and its whole value, even
                    // a nested object, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        // Reached only after a well-formed object has closed. An absent paypalOrderId raises
        // missingProperty.
        return CreatePayPalOrderResponse(
            paypalOrderId = paypalOrderId ?: throw com.squareup.moshi.internal.Util.missingProperty("paypalOrderId", "paypalOrderId", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: CreatePayPalOrderResponse?) {
        // Serializing a null response is refused. A caller that needs JSON null must use a
        // nullSafe() wrapper.
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("paypalOrderId")
        stringAdapter.toJson(writer, value.paypalOrderId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreatePayPalOrderResponse)"
}
