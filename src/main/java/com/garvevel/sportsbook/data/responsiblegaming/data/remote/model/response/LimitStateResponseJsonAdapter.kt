/*
 * Converts LimitStateResponse to and from a JSON object with eight keys. fromJson reads keys in
 * any order into nullable locals and skips unknown ones. Only after the object closes does it
 * check that every required key was present, so an explicit null and a missing key fail at
 * different points. Three adapters from Moshi divide the work: one for required strings, one for
 * the two nullable strings and one for the flag. toJson writes every key in a fixed order.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [LimitStateResponse].
 *
 * `expiresAt` and `value` are optional; every other field is required.
 */
class LimitStateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LimitStateResponse>() {

    /**
     * The index of each name here is its branch number in fromJson's when, so the two must change
     * together.
     */
    private val options = JsonReader.Options.of("id", "type", "userId", "beginsAt", "expiresAt", "onlyAlert", "period", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Typed as nullable, so the fields that use it accept a JSON null that required fields reject
     * through their explicit checks.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "expiresAt")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "onlyAlert")

    override fun fromJson(reader: JsonReader): LimitStateResponse {
        var id: String? = null
        var type: String? = null
        var userId: String? = null
        var beginsAt: String? = null
        var expiresAt: String? = null
        // Boolean? rather than Boolean, so that an absent onlyAlert can be told apart from false.
        var onlyAlert: Boolean? = null
        var period: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key given a JSON null fails here with an error naming the key. If a
                // key appears twice, the last value wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("type", "type", reader)
                2 -> userId = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("userId", "userId", reader)
                3 -> beginsAt = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("beginsAt", "beginsAt", reader)
                // expiresAt and value have no null check, so both a missing key and a JSON null
                // leave them null.
                4 -> expiresAt = nullableStringAdapter.fromJson(reader)
                5 -> onlyAlert = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("onlyAlert", "onlyAlert", reader)
                6 -> period = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("period", "period", reader)
                7 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed name first and then value, so the reader stays
                    // lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required keys that were never seen are reported here, after endObject, so the whole
        // object has been read before any missing-key failure.
        return LimitStateResponse(
            id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
            type = type ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader),
            userId = userId ?: throw com.squareup.moshi.internal.Util.missingProperty("userId", "userId", reader),
            beginsAt = beginsAt ?: throw com.squareup.moshi.internal.Util.missingProperty("beginsAt", "beginsAt", reader),
            expiresAt = expiresAt,
            onlyAlert = onlyAlert ?: throw com.squareup.moshi.internal.Util.missingProperty("onlyAlert", "onlyAlert", reader),
            period = period ?: throw com.squareup.moshi.internal.Util.missingProperty("period", "period", reader),
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LimitStateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("beginsAt")
        stringAdapter.toJson(writer, value_.beginsAt)
        writer.name("expiresAt")
        // A null expiresAt or value goes through the nullable adapter instead of being rejected.
        nullableStringAdapter.toJson(writer, value_.expiresAt)
        writer.name("onlyAlert")
        booleanAdapter.toJson(writer, value_.onlyAlert)
        writer.name("period")
        stringAdapter.toJson(writer, value_.period)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LimitStateResponse)"
}
