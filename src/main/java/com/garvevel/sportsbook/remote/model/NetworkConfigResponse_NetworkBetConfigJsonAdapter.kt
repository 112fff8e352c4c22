/*
 * Reads and writes the bet configuration object, in which minBetAmount is a required number and
 * wageringEnabledAt and maxPayoutAmount are optional. After the object ends, only minBetAmount is
 * checked; the two optional locals stay null when their keys are absent. toJson always passes all
 * three names to the writer.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkConfigResponse_NetworkBetConfigJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkConfigResponse.NetworkBetConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("minBetAmount", "wageringEnabledAt", "maxPayoutAmount"))
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "minBetAmount")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "wageringEnabledAt")
    /**
     * The boxed Double type gives Moshi's null-tolerant adapter, so a JSON null here yields null
     * instead of failing, unlike the primitive double adapter above.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "maxPayoutAmount")

    override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(").append("NetworkConfigResponse.NetworkBetConfig").append(')') }

    override fun fromJson(reader: JsonReader): NetworkConfigResponse.NetworkBetConfig {
        var minBetAmount0: Double? = null
        var wageringEnabledAt0: String? = null
        var maxPayoutAmount0: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null minBetAmount fails, so {"minBetAmount":null} is rejected, while a
                    // missing maxPayoutAmount is accepted.
                    minBetAmount0 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minBetAmount", "minBetAmount", reader)
                }
                // There is no null check here, so a later duplicate key can reset an earlier value
                // back to null.
                1 -> wageringEnabledAt0 = nullableStringAdapter.fromJson(reader)
                2 -> maxPayoutAmount0 = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkConfigResponse.NetworkBetConfig(
                minBetAmount = minBetAmount0 ?: throw Util.missingProperty("minBetAmount", "minBetAmount", reader),
                wageringEnabledAt = wageringEnabledAt0,
                maxPayoutAmount = maxPayoutAmount0
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkConfigResponse.NetworkBetConfig?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("minBetAmount")
        doubleAdapter.toJson(writer, value_.minBetAmount)

        writer.name("wageringEnabledAt")
        nullableStringAdapter.toJson(writer, value_.wageringEnabledAt)

        // With null serialization off, Moshi's JsonWriter drops this name together with its null
        // value, so the key appears only when the field is set.
        writer.name("maxPayoutAmount")
        nullableDoubleAdapter.toJson(writer, value_.maxPayoutAmount)

        writer.endObject()
    }
}
