/*
 * Maps BetBonus to a JSON object {"id": ...} and back. Reading ignores extra keys but fails if id
 * is null or never appears. Writing produces only the id key.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BetBonusJsonAdapter(moshi: Moshi) : JsonAdapter<BetBonus>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("id"))
    /**
     * Looked up once when the adapter is built, then reused for every read and write of id.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")
    public override fun fromJson(reader: JsonReader): BetBonus {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} reaches here with id still null and fails as a missing
        // property, whereas {"id":null} has already failed inside the loop.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        return BetBonus(id)
    }

    public override fun toJson(writer: JsonWriter, value_: BetBonus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(BetBonus)".toString()
    }
}
