/*
 * Converts NetworkSelectionType to and from a JSON object, handing each field to a Moshi adapter
 * built once in the constructor. Reading matches keys against the options table, fills local
 * variables, and then builds the object. It fails when id or sportId is absent or null. Writing
 * always emits all four keys in a fixed order.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class NetworkSelectionTypeJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<NetworkSelectionType>() {

    /**
     * The key order here sets the indexes 0 to 3 that selectName returns in fromJson, so any
     * reordering must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "sportId", "winningPercentage"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(), "sportId"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(${NetworkSelectionType::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): NetworkSelectionType {
        // The locals start as null so that, after the loop, a missing required key can be told
        // apart from one that was present.
        var id: String? = null
        var name: String? = null
        var sportId: Long? = null
        var winningPercentage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                // name and winningPercentage accept JSON null, and when a key repeats, its last
                // value wins.
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> sportId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sportId", "sportId", reader
                )
                3 -> winningPercentage = nullableStringAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id and sportId throw here only when the key never appeared, because an explicit null was
        // already rejected inside the loop.
        return NetworkSelectionType(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            sportId = sportId ?: throw Util.missingProperty("sportId", "sportId", reader),
            winningPercentage = winningPercentage
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkSelectionType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sportId")
        longAdapter.toJson(writer, value_.sportId)
        writer.name("winningPercentage")
        nullableStringAdapter.toJson(writer, value_.winningPercentage)
        writer.endObject()
    }
}
