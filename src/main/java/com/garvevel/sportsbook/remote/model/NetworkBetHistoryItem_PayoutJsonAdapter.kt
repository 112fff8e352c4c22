/*
 * Converts between a JSON object and Payout, whose four fields "bonus", "real", "total" and
 * "adjustments" are all required strings. fromJson collects them in any order, rejects explicit
 * nulls as it goes, and reports absent keys after endObject. toJson writes all four keys in table
 * order through one shared string adapter.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.garvevel.sportsbook.remote.model.NetworkBetHistoryItem.Payout

class NetworkBetHistoryItem_PayoutJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Payout>() {
    /**
     * Branches 0 to 3 in fromJson correspond to these names in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bonus", "real", "total", "adjustments")

    /**
     * Shared by all four fields, including adjustments, so every value is read through the string
     * reader; a JSON number such as 12.5 is accepted and kept as "12.5".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bonus")

    override fun fromJson(reader: JsonReader): Payout {
        // A null local means the key is absent so far; if a key repeats, the last value read wins.
        var bonus: String? = null
        var real: String? = null
        var total: String? = null
        var adjustments: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unmatched name is still unread after selectName, so the name and then its
                    // value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bonus = this.stringAdapter.fromJson(reader)
                    if (bonus == null) {
                        throw Util.unexpectedNull("bonus", "bonus", reader)
                    }
                }
                1 -> {
                    real = this.stringAdapter.fromJson(reader)
                    if (real == null) {
                        throw Util.unexpectedNull("real", "real", reader)
                    }
                }
                2 -> {
                    total = this.stringAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                }
                3 -> {
                    // Adjustments is held as one string like the amounts, so an explicit JSON null
                    // fails here just as it does for the others.
                    adjustments = this.stringAdapter.fromJson(reader)
                    if (adjustments == null) {
                        throw Util.unexpectedNull("adjustments", "adjustments", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checks run from bonus to adjustments, so {"total":"1"} fails naming bonus, the first
        // missing key.
        return Payout(
            bonus = bonus ?: throw Util.missingProperty("bonus", "bonus", reader),
            real = real ?: throw Util.missingProperty("real", "real", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            adjustments = adjustments ?: throw Util.missingProperty("adjustments", "adjustments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Payout?) {
        // Null input throws, and a non-null Payout always writes all four keys.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bonus")
        this.stringAdapter.toJson(writer, value_.bonus)
        writer.name("real")
        this.stringAdapter.toJson(writer, value_.real)
        writer.name("total")
        this.stringAdapter.toJson(writer, value_.total)
        writer.name("adjustments")
        this.stringAdapter.toJson(writer, value_.adjustments)
        writer.endObject()
    }

    /**
     * Capacity 50 is 21 for the prefix, 28 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("NetworkBetHistoryItem.Payout").append(')')
    }
}
