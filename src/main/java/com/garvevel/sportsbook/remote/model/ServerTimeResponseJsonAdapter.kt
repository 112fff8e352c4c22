/*
 * Converts ServerTimeResponse to and from JSON, treating time as a required string and location as
 * optional. Both keys are read through Moshi String adapters. Only time is null-checked, so an
 * absent or null location simply stays null in the result.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServerTimeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServerTimeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("time", "location")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "time")

    /**
     * Same String lookup as stringAdapter; the nullable type lets fromJson keep a JSON null
     * instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "location")

    override fun fromJson(reader: JsonReader): ServerTimeResponse {
        var time: String? = null
        var location: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                }
                1 -> {
                    // There is no check here: {"time":"12:00","location":null} and
                    // {"time":"12:00"} both give location = null.
                    location = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServerTimeResponse(
            time = time ?: throw Util.missingProperty("time", "time", reader),
            location = location,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ServerTimeResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        // Whether a null location still writes its key depends on the writer's serializeNulls
        // setting.
        writer.name("location")
        nullableStringAdapter.toJson(writer, value_.location)
        writer.endObject()
    }

    /**
     * 40 = 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ServerTimeResponse").append(')')
    }
}
