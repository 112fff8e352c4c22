/*
 * Reads and writes TotalBonusesGivenResponse as a JSON object with one required string field,
 * amount. Reading walks the object key by key, keeps amount and skips any other key, and rejects
 * an amount that is JSON null or missing. Writing always emits exactly that one key.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TotalBonusesGivenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TotalBonusesGivenResponse>() {
    /**
     * selectName returns the key's index in this list, so 0 means amount and -1 means any key not
     * listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("amount"))
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "amount")
    public override fun fromJson(reader: JsonReader): TotalBonusesGivenResponse {
        var amount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and value of an unknown key are both consumed so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    amount = stringAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so it catches a key that never appeared. If amount
        // appears twice, the last value wins.
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        return TotalBonusesGivenResponse(amount)
    }

    public override fun toJson(writer: JsonWriter, value_: TotalBonusesGivenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(TotalBonusesGivenResponse)".toString()
    }
}
