/*
 * Maps the RecentStatsTable JSON object to and from its Kotlin type: a required headers array of
 * strings and a required rows array of string arrays. Both collections are built by Moshi list
 * adapters from parameterized List types, so each row is read as its own nested array. The parsing
 * loop, the null checks and the writing order have the same shape as the other adapters in this
 * package.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlayerRecentStatsResponse_RecentStatsTableJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlayerRecentStatsResponse.RecentStatsTable>() {
    private val options: JsonReader.Options = JsonReader.Options.of("headers", "rows")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "headers")

    /**
     * The element type is itself List<String>, so each row is decoded as its own string array,
     * e.g. [["W","24"],["L","17"]].
     */
    private val listOfListOfStringAdapter: JsonAdapter<List<List<String>>> =
        moshi.adapter<List<List<String>>>(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(List::class.java, String::class.java),
            ),
            emptySet(),
            "rows",
        )

    override fun fromJson(reader: JsonReader): PlayerRecentStatsResponse.RecentStatsTable {
        var headers: List<String>? = null
        var rows: List<List<String>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array yields an empty list and is accepted; only null or an absent key
                // throws.
                0 -> {
                    headers =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headers", "headers", reader)
                }
                1 -> {
                    rows =
                        listOfListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing compares row lengths with the number of headers, so a row shorter or longer than
        // headers is returned as is.
        return PlayerRecentStatsResponse.RecentStatsTable(
            headers = headers ?: throw Util.missingProperty("headers", "headers", reader),
            rows = rows ?: throw Util.missingProperty("rows", "rows", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PlayerRecentStatsResponse.RecentStatsTable?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headers")
        listOfStringAdapter.toJson(writer, value_.headers)
        writer.name("rows")
        listOfListOfStringAdapter.toJson(writer, value_.rows)
        writer.endObject()
    }

    /**
     * 64 = 21 + 42 + 1, for the prefix, the qualified name and ')'.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("PlayerRecentStatsResponse.RecentStatsTable").append(')')
    }
}
