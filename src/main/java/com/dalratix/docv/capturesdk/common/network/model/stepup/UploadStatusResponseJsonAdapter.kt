/*
 * Converts UploadStatusResponse to and from JSON with Moshi, passing the data field to an
 * UploadStatusData adapter and the status field to a String adapter. Reading gathers both fields
 * by name and skips unknown names, then builds the response. Writing emits both fields in a fixed
 * order.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UploadStatusResponse>() {
    /**
     * The order matters because selectName returns 0 for data and 1 for status, which matches the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status")

    private val uploadStatusDataAdapter: JsonAdapter<UploadStatusData> =
        moshi.adapter(UploadStatusData::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
            "status")
    override fun fromJson(reader: JsonReader): UploadStatusResponse {
        reader.beginObject()
        var data: UploadStatusData? = null
        var status: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws rather than being stored.
                0 -> data = uploadStatusDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)

                1 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // If either field is absent after the loop, a missing-property error is thrown, so the
        // constructor only receives non-null values.
        return UploadStatusResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadStatusResponse?) {
        // A null response is rejected, so writing null needs the adapter wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        uploadStatusDataAdapter.toJson(writer, value_.data)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UploadStatusResponse").append(')')
    }
}
