/*
 * Reads a JSON object holding one "header" object into a FrontId and writes it back, passing the
 * nested value to Moshi's Label adapter. Unknown keys are skipped; a null or absent header fails
 * the read.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FrontIdJsonAdapter(moshi: Moshi) : JsonAdapter<FrontId>() {
    private val options = JsonReader.Options.of("header")

    private val labelAdapter = moshi.adapter(Label::class.java,
            setOf(), "header")

    override fun fromJson(reader: JsonReader): FrontId {
        var header: Label? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName gives 0 only for "header"; a JSON null there fails at once, and a
                // repeated key keeps the last value.
                0 -> header = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked after endObject, so input such as {} fails here as a missing property.
        return FrontId(
            header = header ?: throw Util.missingProperty("header_", "header", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FrontId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        labelAdapter.toJson(writer, value_.header)
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(FrontId)"
}
