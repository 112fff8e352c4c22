/*
 * Converts between a JSON object and CompetitorEntity, reading and writing only its "content" key
 * and passing the nested value to the Moshi adapter for CompetitorContent. Any other key is
 * skipped on read, so reading and then writing an object keeps content and drops everything else.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.garvevel.sportsbook.remote.model.NetworkBetHistoryItem.Item.Entity.CompetitorEntity
import com.garvevel.sportsbook.signalr.models.scoreboards.NetworkEvent.Content.CompetitorContent

class NetworkBetHistoryItem_Item_Entity_CompetitorEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompetitorEntity>() {
    /**
     * selectName returns a key's position in this list, so branch 0 in fromJson means "content";
     * adding a key here needs a matching when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val nullableCompetitorContentAdapter: JsonAdapter<CompetitorContent?> =
        moshi.adapter(CompetitorContent::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): CompetitorEntity {
        // A missing "content" key leaves this null rather than failing, and a repeated key keeps
        // the last value read.
        var content: CompetitorContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // On -1 selectName leaves the unknown name unread, so the name must be skipped
                    // before its value to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> content = this.nullableCompetitorContentAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CompetitorEntity(
            content = content
        )
    }

    /**
     * A null value throws instead of becoming JSON null, while a non-null entity always gets the
     * "content" key, even when content is null.
     */
    override fun toJson(writer: JsonWriter, value_: CompetitorEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        this.nullableCompetitorContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    /**
     * Capacity 72 is the exact length: 21 for the prefix, 50 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("NetworkBetHistoryItem.Item.Entity.CompetitorEntity").append(')')
    }
}
