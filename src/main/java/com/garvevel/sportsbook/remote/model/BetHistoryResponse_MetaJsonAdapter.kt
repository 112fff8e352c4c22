/*
 * Converts BetHistoryResponse.Meta to and from JSON. Two adapters split the work: a primitive int
 * adapter handles the required items and page, and a boxed Integer adapter handles next, which may
 * be null or absent. fromJson collects values into nullable locals and validates them only after
 * the object closes.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BetHistoryResponse_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetHistoryResponse.Meta>() {

    private val options: JsonReader.Options = JsonReader.Options.of("items", "next", "page")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "items")

    /**
     * Int::class.javaObjectType yields java.lang.Integer, whose adapter accepts JSON null, unlike
     * the primitive one above.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "next")

    override fun fromJson(reader: JsonReader): BetHistoryResponse.Meta {
        reader.beginObject()
        var _items: Int? = null
        var _next: Int? = null
        var _page: Int? = null

        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (index) {
                0 -> _items = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                // Unlike items and page, a JSON null or a missing next simply leaves _next null,
                // with no error.
                1 -> _next = nullableIntAdapter.fromJson(reader)
                2 -> _page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
            }
        }

        reader.endObject()

        // Example: {"items":20,"page":1} yields Meta(items = 20, next = null, page = 1). Dropping
        // page instead throws missingProperty.
        return BetHistoryResponse.Meta(
            items = _items ?: throw Util.missingProperty("items", "items", reader),
            next = _next,
            page = _page ?: throw Util.missingProperty("page", "page", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BetHistoryResponse.Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        intAdapter.toJson(writer, value.items)
        writer.name("next")
        // Whether a null next comes out as "next":null or is dropped depends on the writer's
        // serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.next)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BetHistoryResponse.Meta)"
}
