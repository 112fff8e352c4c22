/*
 * Converts PlaceBetPostBody to and from a JSON object with Moshi. fromJson walks the object's keys
 * and matches each one to an index in the options table. It reads that key's value through a
 * delegate adapter into a local variable, then builds the body after the object closes. toJson
 * writes all seven keys in a fixed order through the same delegates, which are built once from the
 * supplied Moshi and shared by both directions. Every field except selectedBonus must be present
 * and non-null when reading.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.garvevel.sportsbook.signalr.models.SignalRBetSlipConfigItem

class PlaceBetPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceBetPostBody>() {
    /**
     * The position of each key here is the index selectName returns, and the when branches in
     * fromJson depend on it. For example, "price" is index 5, so reordering this list means
     * renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "requestId",
            "amount",
            "priceChange",
            "selectedItems",
            "selectedBonus",
            "price",
            "betSlipId",
        )

    /**
     * This one String adapter serves all five string fields; the "requestId" name argument only
     * labels Moshi's lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "requestId",
        )

    /**
     * Parameterized as List<SignalRBetSlipConfigItem> so that each array element is decoded with
     * the item type's adapter.
     */
    private val listOfSignalRBetSlipConfigItemAdapter: JsonAdapter<List<SignalRBetSlipConfigItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SignalRBetSlipConfigItem::class.java,
            ),
            emptySet(),
            "selectedItems",
        )

    /**
     * Its result is stored without a null check, so selectedBonus is the only field allowed to be
     * absent or null.
     */
    private val nullableBetBonusAdapter: JsonAdapter<BetBonus?> =
        moshi.adapter(
            BetBonus::class.java,
            emptySet(),
            "selectedBonus",
        )

    /**
     * The locals start as null, so a null after the loop means the key never appeared and is
     * reported with missingProperty. An explicit JSON null for a required key fails earlier with
     * unexpectedNull. If a key repeats, the last value wins because each branch overwrites its
     * local.
     */
    override fun fromJson(reader: JsonReader): PlaceBetPostBody {
        var requestId: String? = null
        var amount: String? = null
        var priceChange: String? = null
        var selectedItems: List<SignalRBetSlipConfigItem>? = null
        var selectedBonus: BetBonus? = null
        var price: String? = null
        var betSlipId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.promoteNameToValue()
                    reader.skipValue()
                }

                0 -> {
                    requestId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "requestId",
                            "requestId",
                            reader,
                        )
                }

                1 -> {
                    amount =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader,
                        )
                }

                2 -> {
                    priceChange =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "priceChange",
                            "priceChange",
                            reader,
                        )
                }

                3 -> {
                    selectedItems =
                        listOfSignalRBetSlipConfigItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "selectedItems",
                                "selectedItems",
                                reader,
                            )
                }

                4 -> {
                    // There is no null check here, so both a JSON null and a missing key leave
                    // selectedBonus null.
                    selectedBonus = nullableBetBonusAdapter.fromJson(reader)
                }

                5 -> {
                    price =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "price",
                            "price",
                            reader,
                        )
                }

                6 -> {
                    betSlipId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "betSlipId",
                            "betSlipId",
                            reader,
                        )
                }
            }
        }
        // The object is closed before the body is constructed, so a missing field is only detected
        // once the whole object has been consumed.
        reader.endObject()
        // For example, input that has every key but betSlipId gets through the loop and then
        // throws missingProperty for "betSlipId" here.
        return PlaceBetPostBody(
            requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            priceChange =
                priceChange
                    ?: throw Util.missingProperty(
                        "priceChange",
                        "priceChange",
                        reader,
                    ),
            selectedItems =
                selectedItems
                    ?: throw Util.missingProperty(
                        "selectedItems",
                        "selectedItems",
                        reader,
                    ),
            selectedBonus = selectedBonus,
            price = price ?: throw Util.missingProperty("price", "price", reader),
            betSlipId = betSlipId ?: throw Util.missingProperty("betSlipId", "betSlipId", reader),
        )
    }

    /**
     * The selectedBonus key is always emitted, even when the value is null, and the order of keys
     * does not depend on the order they were read in.
     */
    override fun toJson(
        writer: JsonWriter,
        value: PlaceBetPostBody?,
    ) {
        // A null body is refused outright; callers that need to write null must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("priceChange")
        stringAdapter.toJson(writer, value.priceChange)
        writer.name("selectedItems")
        listOfSignalRBetSlipConfigItemAdapter.toJson(writer, value.selectedItems)
        writer.name("selectedBonus")
        nullableBetBonusAdapter.toJson(writer, value.selectedBonus)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("betSlipId")
        stringAdapter.toJson(writer, value.betSlipId)
        writer.endObject()
    }

    /**
     * The capacity of 38 is the exact length of "GeneratedJsonAdapter(" (21) plus
     * "PlaceBetPostBody" (16) plus ")" (1).
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(")
            append("PlaceBetPostBody")
            append(')')
        }
}
