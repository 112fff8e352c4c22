/*
 * Converts ConsentPostResponse to and from a JSON object, handing each field to a per-type adapter
 * taken from the supplied Moshi. Reading matches names against a prebuilt options table and keeps
 * the last value seen for each field. The response is built only after the object closes. Writing
 * emits both fields in a fixed order.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsentPostResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsentPostResponse>() {

    /**
     * The order here sets the selectName indices: 0 is data and 1 is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status")

    private val consentDataAdapter: JsonAdapter<ConsentData> = moshi.adapter(
        ConsentData::class.java, emptySet(), "data"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "status"
    )

    override fun fromJson(reader: JsonReader): ConsentPostResponse {
        var data: ConsentData? = null
        var status: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // An unknown name returns -1 and is skipped together with its value, so extra fields
            // are ignored. A repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, which is a separate error from the
                    // missing-property one raised after the loop when the field never appears.
                    data = consentDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }

                1 -> {
                    status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ConsentPostResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConsentPostResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        consentDataAdapter.toJson(writer, value_.data)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConsentPostResponse)"
}
