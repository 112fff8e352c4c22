/*
 * Serializes BulkSingleBet to a five-key JSON object and parses it back. Parsing loops over the
 * keys and uses each key's position in options to pick one of three sub-adapters. Only after the
 * object closes does it check that selection, requestId, amount and price were all seen. bonus is
 * the only optional field and may be null or absent. Writing emits the five keys in declaration
 * order.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.garvevel.sportsbook.signalr.models.SignalRBetSlipConfigItem

class BulkSingleBetJsonAdapter(moshi: Moshi) : JsonAdapter<BulkSingleBet>() {
    /**
     * This order fixes the indices used in the when branches of fromJson, so adding or reordering
     * names means changing the cases to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(*arrayOf("selection", "bonus", "requestId", "amount", "price"))
    private val signalRBetSlipConfigItemAdapter: JsonAdapter<SignalRBetSlipConfigItem?> =
        moshi.adapter(SignalRBetSlipConfigItem::class.java, emptySet<Annotation>(), "selection")
    /**
     * Nullable adapter for bonus, which fromJson accepts as JSON null without complaint.
     */
    private val nullableBetBonusAdapter: JsonAdapter<BetBonus?> =
        moshi.adapter(BetBonus::class.java, emptySet<Annotation>(), "bonus")
    /**
     * Shared by requestId, amount and price, all three plain required strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "requestId")
    public override fun fromJson(reader: JsonReader): BulkSingleBet {
        var selection: SignalRBetSlipConfigItem? = null
        var bonus: BetBonus? = null
        var requestId: String? = null
        var amount: String? = null
        var price: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    selection = signalRBetSlipConfigItemAdapter.fromJson(reader)
                    if (selection == null) {
                        throw Util.unexpectedNull("selection", "selection", reader)
                    }
                }

                // There is no null check here, so a JSON null bonus and a missing bonus key both
                // leave bonus as null.
                1 -> bonus = nullableBetBonusAdapter.fromJson(reader)
                2 -> {
                    requestId = stringAdapter.fromJson(reader)
                    if (requestId == null) {
                        throw Util.unexpectedNull("requestId", "requestId", reader)
                    }
                }

                3 -> {
                    amount = stringAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }

                4 -> {
                    price = stringAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Required fields are checked in this order, so only the first missing one is reported.
        // For {"selection":{...},"requestId":"r1","amount":"5","price":"2.5","x":1}, all four
        // pass, x was skipped, and bonus stays null.
        if (selection == null) {
            throw Util.missingProperty("selection", "selection", reader)
        }
        if (requestId == null) {
            throw Util.missingProperty("requestId", "requestId", reader)
        }
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        if (price == null) {
            throw Util.missingProperty("price", "price", reader)
        }
        return BulkSingleBet(
            selection = selection,
            bonus = bonus,
            requestId = requestId,
            amount = amount,
            price = price
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BulkSingleBet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selection")
        signalRBetSlipConfigItemAdapter.toJson(writer, value_.selection)
        writer.name("bonus")
        // bonus is written even when it is null. Whether it then shows up as null in the output
        // depends on the writer's serializeNulls setting.
        nullableBetBonusAdapter.toJson(writer, value_.bonus)
        writer.name("requestId")
        stringAdapter.toJson(writer, value_.requestId)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(BulkSingleBet)".toString()
    }
}
