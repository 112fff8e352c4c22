/*
 * Converts {"value":3} to MaxSubmitCount(3) and back using Moshi's Int adapter. Reading skips
 * other keys and fails if value is null or absent; writing always emits one "value" field.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MaxSubmitCountJsonAdapter(moshi: Moshi) : JsonAdapter<MaxSubmitCount>() {
    private val options = JsonReader.Options.of("value")

    private val intAdapter = moshi.adapter(Int::class.java,
            setOf(), "value")

    override fun fromJson(reader: JsonReader): MaxSubmitCount {
        // Kept nullable so that a key never seen can be told apart from a real 0 when the object
        // ends.
        var value_: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for value is rejected rather than read as 0.
                0 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MaxSubmitCount(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * Writing a null MaxSubmitCount throws; wrap this adapter with nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: MaxSubmitCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(MaxSubmitCount)"
}
