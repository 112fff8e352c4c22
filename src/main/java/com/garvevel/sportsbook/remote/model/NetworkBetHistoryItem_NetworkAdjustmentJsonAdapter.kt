/*
 * Converts between a JSON object and NetworkAdjustment, which holds two required strings, "amount"
 * and "reason". Reading checks each key as it arrives and builds the object after the closing
 * brace, so an absent key fails only at the end. Writing emits both keys in table order.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.garvevel.sportsbook.remote.model.NetworkBetHistoryItem.NetworkAdjustment

class NetworkBetHistoryItem_NetworkAdjustmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkAdjustment>() {
    /**
     * Branch 0 is "amount" and branch 1 is "reason", matching this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "reason")

    /**
     * One string adapter reads both fields, and the amount stays as text; a JSON number such as
     * 5.5 is accepted by the string reader and kept as "5.5".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): NetworkAdjustment {
        var amount: String? = null
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // The unknown name was already skipped, so this discards its value, whatever
                    // its shape.
                    reader.skipValue()
                }
                0 -> {
                    amount = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while an absent key passes this
                    // point and fails at construction.
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                1 -> {
                    reason = this.stringAdapter.fromJson(reader)
                    if (reason == null) {
                        throw Util.unexpectedNull("reason", "reason", reader)
                    }
                }
            }
        }
        reader.endObject()
        // If both keys are missing, the error names amount because it is checked first.
        return NetworkAdjustment(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkAdjustment?) {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.stringAdapter.toJson(writer, value_.amount)
        writer.name("reason")
        this.stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    /**
     * Capacity 61 is 21 for the prefix, 39 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("NetworkBetHistoryItem.NetworkAdjustment").append(
            ')'
        )
    }
}
