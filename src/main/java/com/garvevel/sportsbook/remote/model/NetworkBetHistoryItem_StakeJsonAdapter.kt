/*
 * Converts between a JSON object and Stake, which holds three required strings: "bonus", "real"
 * and "total". fromJson reads keys in any order, skips unknown ones, fails at once on an explicit
 * null, and fails after the closing brace if a key never appeared. toJson writes the three keys in
 * table order.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.garvevel.sportsbook.remote.model.NetworkBetHistoryItem.Stake

class NetworkBetHistoryItem_StakeJsonAdapter(moshi: Moshi) : JsonAdapter<Stake>() {
    /**
     * Indices 0, 1 and 2 from selectName map to bonus, real and total.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bonus", "real", "total")

    /**
     * One string adapter serves all three amounts, which stay as text; a JSON number such as 10 is
     * read as "10".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bonus")

    override fun fromJson(reader: JsonReader): Stake {
        // Each local stays null until its key is read, which is how an absent key is detected
        // after the loop.
        var bonus: String? = null
        var real: String? = null
        var total: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName does not consume an unknown name, so it must be skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bonus = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null is an error here, separate from the missing-key error
                    // raised at construction.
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
            }
        }
        reader.endObject()
        // If real and total are both absent, the error names real because the checks run in
        // argument order.
        return Stake(
            bonus = bonus ?: throw Util.missingProperty("bonus", "bonus", reader),
            real = real ?: throw Util.missingProperty("real", "real", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Stake?) {
        // Null is refused rather than written, so a nullable Stake must go through a null-safe
        // wrapper.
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
        writer.endObject()
    }

    /**
     * Capacity 49 is 21 for the prefix, 27 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NetworkBetHistoryItem.Stake").append(')')
    }
}
