/*
 * Converts GetSuperstarLeaguesResponseItem.MarketType to and from JSON with Moshi. fromJson reads
 * one object, routing each recognised key by its options index to an Int, String or Long adapter
 * and skipping unknown keys. All five properties are required, and any key still missing after
 * endObject throws missingProperty. toJson writes the five fields in a fixed order.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetSuperstarLeaguesResponseItem_MarketTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSuperstarLeaguesResponseItem.MarketType>() {
    /**
     * The position of a key in this list is the index selectName returns, matching branches 0 to 4
     * in fromJson.
     */
    private val options:
            JsonReader.Options = JsonReader.Options.of(
        "activeMarketCount", "betPrompt", "callToAction",
        "marketTypeId", "nonContextualName"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(), "activeMarketCount"
    )

    /**
     * A single String adapter serves betPrompt, callToAction and nonContextualName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "betPrompt"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java,
        emptySet(), "marketTypeId"
    )

    override fun toString(): String = buildString(64) {
        append(
            "GeneratedJsonAdapter(",
        ).append("GetSuperstarLeaguesResponseItem.MarketType").append(')')
    }

    override fun fromJson(
        reader: JsonReader
    ): GetSuperstarLeaguesResponseItem.MarketType {
        // Each local stays null until its key is read, so a null at the end means the key was
        // absent.
        var activeMarketCount = null as Int?
        var betPrompt = null as String?
        var callToAction = null as String?
        var marketTypeId = null as Long?
        var nonContextualName = null as String?
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key outside options, and the last branch skips that key
            // along with its value.
            when (reader.selectName(options)) {
                // A JSON null for any field throws unexpectedNull naming that field, unlike an
                // absent key, which is only caught after the loop.
                0 -> activeMarketCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "activeMarketCount",
                        "activeMarketCount",
                        reader
                    )

                1 -> betPrompt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "betPrompt",
                        "betPrompt",
                        reader
                    )

                2 -> callToAction = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "callToAction",
                        "callToAction",
                        reader
                    )

                3 -> marketTypeId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "marketTypeId",
                        "marketTypeId",
                        reader
                    )

                4 -> nonContextualName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "nonContextualName",
                        "nonContextualName",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field has a default, so unlike the league adapter there is no mask or reflective
        // constructor. Missing fields are checked in argument order and the first one found
        // throws. Example: an object lacking both betPrompt and marketTypeId reports betPrompt.
        return GetSuperstarLeaguesResponseItem.MarketType(activeMarketCount = activeMarketCount
            ?: throw Util.missingProperty("activeMarketCount", "activeMarketCount", reader),
            betPrompt = betPrompt ?: throw Util.missingProperty("betPrompt", "betPrompt", reader),
            callToAction = callToAction ?: throw Util.missingProperty(
                "callToAction", "callToAction",
                reader
            ),
            marketTypeId = marketTypeId ?: throw Util.missingProperty(
                "marketTypeId",
                "marketTypeId", reader
            ),
            nonContextualName = nonContextualName ?: throw Util.missingProperty(
                "nonContextualName",
                "nonContextualName", reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetSuperstarLeaguesResponseItem.MarketType?
    ) {
        // A null value throws; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, even when its value is an empty string or zero.
        writer.beginObject()
        writer.name("activeMarketCount")
        intAdapter.toJson(writer, value_.activeMarketCount)
        writer.name("betPrompt")
        stringAdapter.toJson(writer, value_.betPrompt)
        writer.name("callToAction")
        stringAdapter.toJson(writer, value_.callToAction)
        writer.name("marketTypeId")
        longAdapter.toJson(writer, value_.marketTypeId)
        writer.name("nonContextualName")
        stringAdapter.toJson(writer, value_.nonContextualName)
        writer.endObject()
    }
}
