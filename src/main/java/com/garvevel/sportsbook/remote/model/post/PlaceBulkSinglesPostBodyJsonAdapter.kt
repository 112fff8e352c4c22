/*
 * Converts PlaceBulkSinglesPostBody to and from a JSON object with Moshi. fromJson matches keys
 * against the options table, decodes each value into a local variable and constructs the body
 * after the object ends. Both fields are required and non-null. toJson always writes priceChange
 * first and singles second.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaceBulkSinglesPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceBulkSinglesPostBody>() {
    /**
     * selectName returns 0 for "priceChange" and 1 for "singles", which are the branch numbers in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "priceChange",
            "singles",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "priceChange",
        )

    /**
     * Each element of the singles array is decoded and encoded through the BulkSingleBet adapter.
     */
    private val listOfBulkSingleBetAdapter: JsonAdapter<List<BulkSingleBet>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BulkSingleBet::class.java,
            ),
            emptySet(),
            "singles",
        )

    /**
     * Keys missing from the input leave their locals null, which leads to missingProperty after
     * the loop. An explicit JSON null throws unexpectedNull as soon as it is read, and a repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PlaceBulkSinglesPostBody {
        var priceChange: String? = null
        var singles: List<BulkSingleBet>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.promoteNameToValue()
                    reader.skipValue()
                }

                0 -> {
                    priceChange =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "priceChange",
                            "priceChange",
                            reader,
                        )
                }

                1 -> {
                    singles =
                        listOfBulkSingleBetAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("singles", "singles", reader)
                }
            }
        }
        // The object must be fully consumed before missing keys are reported.
        reader.endObject()
        // For example, {"priceChange":"x"} on its own passes the loop and then fails here because
        // "singles" was never seen.
        return PlaceBulkSinglesPostBody(
            priceChange =
                priceChange
                    ?: throw Util.missingProperty(
                        "priceChange",
                        "priceChange",
                        reader,
                    ),
            singles =
                singles
                    ?: throw Util.missingProperty(
                        "singles",
                        "singles",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PlaceBulkSinglesPostBody?,
    ) {
        // A null body throws; wrap the adapter with nullSafe to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priceChange")
        stringAdapter.toJson(writer, value.priceChange)
        writer.name("singles")
        listOfBulkSingleBetAdapter.toJson(writer, value.singles)
        writer.endObject()
    }

    /**
     * The capacity of 46 is 21 for "GeneratedJsonAdapter(", plus 24 for
     * "PlaceBulkSinglesPostBody", plus 1 for ")".
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(")
            append("PlaceBulkSinglesPostBody")
            append(')')
        }
}
