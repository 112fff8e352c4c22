/*
 * Reads an object like {"poweredBy":{"label":"x"}} into Labels, handing the inner object to
 * Moshi's Label adapter, and writes the same shape back. Extra keys are skipped, while a null or
 * absent poweredBy stops the read with an exception.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LabelsJsonAdapter(moshi: Moshi) : JsonAdapter<Labels>() {
    private val options = JsonReader.Options.of("poweredBy")

    private val labelAdapter = moshi.adapter(Label::class.java,
            setOf(), "poweredBy")

    override fun fromJson(reader: JsonReader): Labels {
        var poweredBy: Label? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the only match in options; if poweredBy repeats, the later object
                // replaces the earlier one.
                0 -> poweredBy = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poweredBy", "poweredBy", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence can be known only after the whole object is consumed, so the missing-property
        // check sits here.
        return Labels(
            poweredBy = poweredBy ?: throw Util.missingProperty("poweredBy", "poweredBy", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Labels?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("poweredBy")
        labelAdapter.toJson(writer, value_.poweredBy)
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(Labels)"
}
