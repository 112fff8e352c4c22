/*
 * Converts NetworkBetPlacementResult to and from JSON through Moshi. Reading walks the object
 * once, matching keys against a fixed name table and holding each value in a nullable local, so
 * keys may arrive in any order. Required fields are checked only after the object closes. Writing
 * emits all six names in one fixed order. The three delegate adapters come from the Moshi instance
 * at construction and are shared by both directions.
 */
package com.garvevel.sportsbook.signalr.models.betslip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkBetPlacementResultJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkBetPlacementResult>() {
    /**
     * Position in this list is the index that selectName returns, so it must stay aligned with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestId", "betId", "status", "reason", "validationStatus", "maxWagerAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "betId")

    /**
     * One primitive int delegate serves status, reason and validationStatus.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "status")

    /**
     * The capacity hint 47 matches the output exactly: 21 characters of prefix, 25 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("NetworkBetPlacementResult")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkBetPlacementResult {
        // Null here means the key has not been seen yet; for betId and maxWagerAmount it also
        // covers an explicit JSON null.
        var requestId: String? = null
        var betId: String? = null
        var status: Int? = null
        var reason: Int? = null
        var validationStatus: Int? = null
        var maxWagerAmount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    requestId = stringAdapter.fromJson(reader)
                    // A key that is present with a null value fails here via unexpectedNull,
                    // separately from the missingProperty check for an absent key.
                    if (requestId == null) {
                        throw Util.unexpectedNull("requestId", "requestId", reader)
                    }
                }
                1 -> betId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                3 -> {
                    reason = intAdapter.fromJson(reader)
                    if (reason == null) {
                        throw Util.unexpectedNull("reason", "reason", reader)
                    }
                }
                4 -> {
                    validationStatus = intAdapter.fromJson(reader)
                    if (validationStatus == null) {
                        throw Util.unexpectedNull("validationStatus", "validationStatus", reader)
                    }
                }
                5 -> maxWagerAmount = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // These checks run after endObject, so required keys can appear anywhere; for example
        // {"status":1} fails on requestId, because that check comes first.
        if (requestId == null) {
            throw Util.missingProperty("requestId", "requestId", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (reason == null) {
            throw Util.missingProperty("reason", "reason", reader)
        }
        if (validationStatus == null) {
            throw Util.missingProperty("validationStatus", "validationStatus", reader)
        }

        // The null checks above smart-cast the locals, so the required ones can be passed as
        // non-null arguments.
        return NetworkBetPlacementResult(
            requestId = requestId,
            betId = betId,
            status = status,
            reason = reason,
            validationStatus = validationStatus,
            maxWagerAmount = maxWagerAmount
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkBetPlacementResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestId")
        stringAdapter.toJson(writer, value_.requestId)
        writer.name("betId")
        nullableStringAdapter.toJson(writer, value_.betId)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("reason")
        intAdapter.toJson(writer, value_.reason)
        writer.name("validationStatus")
        intAdapter.toJson(writer, value_.validationStatus)
        writer.name("maxWagerAmount")
        nullableStringAdapter.toJson(writer, value_.maxWagerAmount)
        writer.endObject()
    }
}
