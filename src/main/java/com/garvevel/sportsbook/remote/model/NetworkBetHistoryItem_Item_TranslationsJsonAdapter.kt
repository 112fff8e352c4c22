/*
 * Converts between a JSON object and Translations, whose six string fields are all required.
 * fromJson accepts the keys in any order and stores each recognised one in a local. It builds the
 * object only after endObject, so an absent key is reported only once the whole object has been
 * read. toJson writes all six keys in the order of the options table. A single string adapter
 * serves every field.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.garvevel.sportsbook.remote.model.NetworkBetHistoryItem.Item.Translations

class NetworkBetHistoryItem_Item_TranslationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Translations>() {
    /**
     * The when branches 0 to 5 follow this order, so reordering or inserting names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "categoryName",
        "competitionName",
        "eventName",
        "marketName",
        "selectionName",
        "sportName"
    )

    /**
     * Shared by all six fields; "categoryName" is only the name passed with the lookup, not a
     * limit on which field uses the adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "categoryName")

    override fun fromJson(reader: JsonReader): Translations {
        // Null in these locals means the key has not been seen yet; for {"eventName":"x"} only
        // eventName is set, and construction then fails at categoryName.
        var categoryName: String? = null
        var competitionName: String? = null
        var eventName: String? = null
        var marketName: String? = null
        var selectionName: String? = null
        var sportName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so it is skipped first and
                    // then its value, which may be a whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    categoryName = this.stringAdapter.fromJson(reader)
                    // A key that is present but holds JSON null fails here through unexpectedNull,
                    // which is a different error from the missingProperty raised below for an
                    // absent key.
                    if (categoryName == null) {
                        throw Util.unexpectedNull("categoryName", "categoryName", reader)
                    }
                }
                1 -> {
                    competitionName = this.stringAdapter.fromJson(reader)
                    if (competitionName == null) {
                        throw Util.unexpectedNull("competitionName", "competitionName", reader)
                    }
                }
                2 -> {
                    eventName = this.stringAdapter.fromJson(reader)
                    if (eventName == null) {
                        throw Util.unexpectedNull("eventName", "eventName", reader)
                    }
                }
                3 -> {
                    marketName = this.stringAdapter.fromJson(reader)
                    if (marketName == null) {
                        throw Util.unexpectedNull("marketName", "marketName", reader)
                    }
                }
                4 -> {
                    selectionName = this.stringAdapter.fromJson(reader)
                    if (selectionName == null) {
                        throw Util.unexpectedNull("selectionName", "selectionName", reader)
                    }
                }
                5 -> {
                    sportName = this.stringAdapter.fromJson(reader)
                    if (sportName == null) {
                        throw Util.unexpectedNull("sportName", "sportName", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The arguments are checked in order, so when several keys are missing the error names the
        // first one in this list, for example categoryName before sportName.
        return Translations(
            categoryName = categoryName ?: throw Util.missingProperty("categoryName", "categoryName", reader),
            competitionName = competitionName ?: throw Util.missingProperty(
                "competitionName",
                "competitionName",
                reader
            ),
            eventName = eventName ?: throw Util.missingProperty("eventName", "eventName", reader),
            marketName = marketName ?: throw Util.missingProperty("marketName", "marketName", reader),
            selectionName = selectionName ?: throw Util.missingProperty("selectionName", "selectionName", reader),
            sportName = sportName ?: throw Util.missingProperty("sportName", "sportName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Translations?) {
        // Null input throws instead of writing JSON null, and every non-null Translations always
        // produces all six keys.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryName")
        this.stringAdapter.toJson(writer, value_.categoryName)
        writer.name("competitionName")
        this.stringAdapter.toJson(writer, value_.competitionName)
        writer.name("eventName")
        this.stringAdapter.toJson(writer, value_.eventName)
        writer.name("marketName")
        this.stringAdapter.toJson(writer, value_.marketName)
        writer.name("selectionName")
        this.stringAdapter.toJson(writer, value_.selectionName)
        writer.name("sportName")
        this.stringAdapter.toJson(writer, value_.sportName)
        writer.endObject()
    }

    /**
     * Capacity 61 is 21 for the prefix, 39 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("NetworkBetHistoryItem.Item.Translations").append(
            ')'
        )
    }
}
