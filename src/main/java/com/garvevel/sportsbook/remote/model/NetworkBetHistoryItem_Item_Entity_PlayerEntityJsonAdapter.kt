/*
 * Converts between a JSON object and PlayerEntity, whose only field is an optional "imageUrl"
 * string. Other keys are skipped on read, and writing always emits the one key.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.garvevel.sportsbook.remote.model.NetworkBetHistoryItem.Item.Entity.PlayerEntity

class NetworkBetHistoryItem_Item_Entity_PlayerEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayerEntity>() {
    /**
     * Index 0 from selectName maps to "imageUrl"; the when below depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): PlayerEntity {
        // Stays null when the key is absent, and a later duplicate key overwrites an earlier one.
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unmatched name is left unread by selectName, so it is consumed here
                    // before its value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> imageUrl = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PlayerEntity(
            imageUrl = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlayerEntity?) {
        // Null is rejected outright, so callers that need to write a null entity must use a
        // null-safe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        this.nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    /**
     * Capacity 68 is 21 for the prefix, 46 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("NetworkBetHistoryItem.Item.Entity.PlayerEntity").append(')')
    }
}
