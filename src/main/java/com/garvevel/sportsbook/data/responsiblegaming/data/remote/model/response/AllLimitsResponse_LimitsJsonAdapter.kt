/*
 * Reads and writes the JSON object that holds daily, weekly and monthly entries, each one a
 * LimitResponse. fromJson makes a single pass over the object's keys, which may come in any order,
 * and builds AllLimitsResponse.Limits only after the object is closed. It fails if any of the
 * three keys is absent or null. toJson writes the three keys in a fixed order. One LimitResponse
 * adapter, looked up from Moshi at construction, handles all three values.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for the `Limits` class nested in [AllLimitsResponse].
 *
 * The three `LimitResponse` fields (daily, weekly, monthly) are all required.
 */
class AllLimitsResponse_LimitsJsonAdapter(moshi: Moshi) : JsonAdapter<AllLimitsResponse.Limits>() {

    /**
     * The order of names here fixes the indices 0, 1 and 2 that selectName returns in fromJson, so
     * reordering it means reordering the when branches.
     */
    private val options = JsonReader.Options.of("daily", "weekly", "monthly")

    private val limitResponseAdapter: JsonAdapter<LimitResponse> = moshi.adapter(LimitResponse::class.java, emptySet(), "daily")

    override fun fromJson(reader: JsonReader): AllLimitsResponse.Limits {
        // Nullable locals record whether each key was seen, and a value still null after the loop
        // means the key never appeared.
        var daily: LimitResponse? = null
        var weekly: LimitResponse? = null
        var monthly: LimitResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the last value wins. An explicit JSON null fails here at
                // once, before the missing-key check runs.
                0 -> daily = limitResponseAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("daily", "daily", reader)
                1 -> weekly = limitResponseAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("weekly", "weekly", reader)
                2 -> monthly = limitResponseAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("monthly", "monthly", reader)
                -1 -> {
                    // Unknown keys are consumed name first and then value, so extra fields are
                    // ignored and the reader moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AllLimitsResponse.Limits(
            daily = daily ?: throw com.squareup.moshi.internal.Util.missingProperty("daily", "daily", reader),
            weekly = weekly ?: throw com.squareup.moshi.internal.Util.missingProperty("weekly", "weekly", reader),
            monthly = monthly ?: throw com.squareup.moshi.internal.Util.missingProperty("monthly", "monthly", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AllLimitsResponse.Limits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("daily")
        limitResponseAdapter.toJson(writer, value_.daily)
        writer.name("weekly")
        limitResponseAdapter.toJson(writer, value_.weekly)
        writer.name("monthly")
        limitResponseAdapter.toJson(writer, value_.monthly)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AllLimitsResponse.Limits)"
}
