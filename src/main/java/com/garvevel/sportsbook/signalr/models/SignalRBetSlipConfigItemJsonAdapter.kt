/*
 * Converts SignalRBetSlipConfigItem to and from JSON with Moshi, one field at a time. fromJson
 * reads keys in any order into nullable locals, skips unknown keys and builds the item only after
 * the object is closed. toJson writes the four fields in a fixed order. Both directions hand each
 * value to a String, Long or Boolean adapter taken from the Moshi instance.
 */
package com.garvevel.sportsbook.signalr.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignalRBetSlipConfigItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignalRBetSlipConfigItem>() {
    /**
     * selectName returns a key's position in this list, so this order must match the 0 to 3
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selectionId", "marketId",
            "eventId", "preferBestLine")

    /**
     * Used for both selectionId and marketId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "selectionId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "eventId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "preferBestLine")

    /**
     * 46 is only the starting capacity of the builder.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("SignalRBetSlipConfigItem").append(')') }

    override fun fromJson(reader: JsonReader): SignalRBetSlipConfigItem {
        var selectionId: String? = null
        var marketId: String? = null
        var eventId: Long? = null
        var preferBestLine: Boolean? = null
        reader.beginObject()
        // If a key appears twice in the object, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull right away, while a key that is
                // absent is only caught after endObject.
                0 -> selectionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectionId",
                        "selectionId", reader)
                1 -> marketId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketId",
                        "marketId", reader)
                2 -> eventId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
                        "eventId", reader)
                3 -> preferBestLine = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferBestLine",
                        "preferBestLine", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared. When several keys are missing,
        // only the first one checked, in the order selectionId, marketId, eventId, preferBestLine,
        // is reported.
        return SignalRBetSlipConfigItem(
            selectionId = selectionId ?: throw Util.missingProperty("selectionId", "selectionId",
                    reader),
            marketId = marketId ?: throw Util.missingProperty("marketId", "marketId", reader),
            eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
            preferBestLine = preferBestLine ?: throw Util.missingProperty("preferBestLine",
                    "preferBestLine", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignalRBetSlipConfigItem?) {
        // Nullable values must go through nullSafe(), which handles null before this adapter is
        // called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selectionId")
        stringAdapter.toJson(writer, value_.selectionId)
        writer.name("marketId")
        stringAdapter.toJson(writer, value_.marketId)
        writer.name("eventId")
        longAdapter.toJson(writer, value_.eventId)
        writer.name("preferBestLine")
        booleanAdapter.toJson(writer, value_.preferBestLine)
        writer.endObject()
    }
}
