/*
 * Turns CreatePayPalOrderPostBody into a one-key JSON object and back. fromJson reads every key in
 * the object, keeps amount and skips the rest. It builds the body only after the object closes, so
 * a missing key is caught. toJson writes that one key back.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.Moshi

class CreatePayPalOrderPostBodyJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<CreatePayPalOrderPostBody>() {
    /**
     * selectName gives 0 for amount and -1 for any other key.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("amount")
    
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "amount")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): CreatePayPalOrderPostBody {
        reader.beginObject()
        var amount: String? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once. If amount appears twice, the later value wins.
                0 -> amount = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its value are
                    // both skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        // If amount never appeared, missingProperty throws here instead of returning a body.
        return CreatePayPalOrderPostBody(
            amount = amount ?: throw com.squareup.moshi.internal.Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: CreatePayPalOrderPostBody?) {
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreatePayPalOrderPostBody)"
}
