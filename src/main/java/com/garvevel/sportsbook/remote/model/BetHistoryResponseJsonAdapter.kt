/*
 * Reads and writes BetHistoryResponse as JSON via Moshi. fromJson matches each name against the
 * options table and hands the list and Meta values to adapters taken from the same Moshi instance.
 * Once the object closes, it checks that both were present. toJson emits items, then meta.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class BetHistoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetHistoryResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("items", "meta")

    /**
     * Requested as the parameterized type List<NetworkBetHistoryItem> so Moshi resolves the
     * element type. It is looked up once at construction and reused on every call.
     */
    private val listOfNetworkBetHistoryItemAdapter: JsonAdapter<List<NetworkBetHistoryItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkBetHistoryItem::class.java),
            emptySet(),
            "items"
        )

    /**
     * The nested Meta object is decoded by whichever adapter Moshi returns for that class.
     */
    private val metaAdapter: JsonAdapter<BetHistoryResponse.Meta> =
        moshi.adapter(
            BetHistoryResponse.Meta::class.java,
            emptySet(),
            "meta"
        )

    override fun fromJson(reader: JsonReader): BetHistoryResponse {
        reader.beginObject()
        var _items: List<NetworkBetHistoryItem>? = null
        var _meta: BetHistoryResponse.Meta? = null

        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // Names outside the table are skipped together with their values, so additional fields
            // do not break parsing.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            // Keys may arrive in any order. If one repeats, the later value overwrites the earlier
            // one.
            when (index) {
                0 -> {
                    // A JSON null for items throws unexpectedNull immediately. An absent key is
                    // caught instead by missingProperty after the loop.
                    _items = listOfNetworkBetHistoryItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                }
                1 -> {
                    _meta = metaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("meta", "meta", reader)
                }
            }
        }

        reader.endObject()

        // Example: {"items":[]} ends the loop with _meta still null, so missingProperty for meta
        // is thrown.
        return BetHistoryResponse(
            items = _items ?: throw Util.missingProperty("items", "items", reader),
            meta = _meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BetHistoryResponse?) {
        // Null cannot be written directly; wrapping the adapter with nullSafe() makes it emit JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        listOfNetworkBetHistoryItemAdapter.toJson(writer, value.items)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BetHistoryResponse)"
}
