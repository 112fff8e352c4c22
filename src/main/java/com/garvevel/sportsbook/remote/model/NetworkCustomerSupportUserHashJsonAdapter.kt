/*
 * Converts NetworkCustomerSupportUserHash to and from a JSON object with two required string keys,
 * userId and hash, which share one String adapter. fromJson fills locals while it scans and builds
 * the instance only after endObject; toJson writes userId and then hash.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkCustomerSupportUserHashJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCustomerSupportUserHash>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("userId", "hash"))
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("NetworkCustomerSupportUserHash").append(')') }

    override fun fromJson(reader: JsonReader): NetworkCustomerSupportUserHash {
        var userId0: String? = null
        var hash0: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either key throws immediately and names the key, instead of
                    // waiting for the missing-key check.
                    userId0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }
                1 -> {
                    hash0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash", reader)
                }
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so extra response
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are absent, only userId is reported, because its check runs first.
        return NetworkCustomerSupportUserHash(
                userId = userId0 ?: throw Util.missingProperty("userId", "userId", reader),
                hash = hash0 ?: throw Util.missingProperty("hash", "hash", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkCustomerSupportUserHash?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)

        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)

        writer.endObject()
    }
}
