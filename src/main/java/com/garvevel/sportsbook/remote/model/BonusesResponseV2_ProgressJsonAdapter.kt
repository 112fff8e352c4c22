/*
 * Converts progress JSON objects to and from BonusesResponseV2.Progress with Moshi. fromJson
 * gathers the three string fields while scanning the object, skips unknown keys and builds the
 * Progress once the object closes. toJson writes the same three keys back in option order.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BonusesResponseV2_ProgressJsonAdapter(moshi: Moshi) : JsonAdapter<BonusesResponseV2.Progress>() {
    /**
     * Positions 0 to 2 map to the when branches in fromJson, so "usedInPercents" is read by branch
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("used", "initial", "usedInPercents")

    /**
     * One non-null string adapter serves all three fields, because every one of them is required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "used")

    /**
     * A JSON null for any field throws unexpectedNull immediately, and an absent field throws
     * missingProperty when the Progress is built. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): BonusesResponseV2.Progress {
        var used: String? = null
        var initial: String? = null
        var usedInPercents: String? = null
        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping both name and value keeps the reader on the next key when the
                    // object carries extra fields.
                    reader.skipValue()
                }
                0 -> {
                    used = stringAdapter.fromJson(reader)
                    if (used == null) {
                        throw Util.unexpectedNull("used", "used", reader)

                    }
                }
                1 -> {
                    initial = stringAdapter.fromJson(reader)
                    if (initial == null) {
                        throw Util.unexpectedNull("initial", "initial", reader)

                    }
                }
                2 -> {
                    usedInPercents = stringAdapter.fromJson(reader)
                    if (usedInPercents == null) {
                        throw Util.unexpectedNull("usedInPercents", "usedInPercents", reader)

                    }
                }
            }
        }
        reader.endObject()

        return com.garvevel.sportsbook.remote.model.BonusesResponseV2.Progress(
                used = used ?: throw Util.missingProperty("used", "used", reader),
                initial = initial ?: throw Util.missingProperty("initial", "initial", reader),
                usedInPercents = usedInPercents ?: throw Util.missingProperty("usedInPercents", "usedInPercents", reader),)
    }

    /**
     * Rejects a null Progress instead of writing JSON null; callers with nullable values need a
     * nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: BonusesResponseV2.Progress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("used")
        stringAdapter.toJson(writer, value_.used)
        writer.name("initial")
        stringAdapter.toJson(writer, value_.initial)
        writer.name("usedInPercents")
        stringAdapter.toJson(writer, value_.usedInPercents)
        writer.endObject()
    }

    /**
     * A capacity of 48 is the exact length: 21 characters for the prefix, 26 for the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("BonusesResponseV2.Progress").append(')') }
}
