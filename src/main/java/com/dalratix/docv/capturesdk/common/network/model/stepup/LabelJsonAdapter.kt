/*
 * Maps a JSON object such as {"label":"Next"} to a Label and back through Moshi's String adapter.
 * Reading skips other keys and rejects a null or absent label; writing emits only the "label"
 * field.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LabelJsonAdapter(moshi: Moshi) : JsonAdapter<Label>() {
    private val options = JsonReader.Options.of("label")

    private val stringAdapter = moshi.adapter(String::class.java,
            setOf(), "label")

    override fun fromJson(reader: JsonReader): Label {
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                else -> {
                    // Unmatched keys need both calls: skipName drops the key and skipValue drops
                    // its value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Label(
            label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Label?) {
        // A null Label cannot be written here; callers that allow null must use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(Label)"
}
