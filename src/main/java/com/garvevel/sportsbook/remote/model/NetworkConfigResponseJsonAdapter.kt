/*
 * Converts NetworkConfigResponse to and from a JSON object whose only recognised key is bet, and
 * hands that nested object to the NetworkBetConfig adapter obtained from Moshi. Every other key is
 * skipped on read, and only bet is emitted on write.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkConfigResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("bet"))
    private val networkBetConfigAdapter: JsonAdapter<NetworkConfigResponse.NetworkBetConfig> = moshi.adapter(NetworkConfigResponse.NetworkBetConfig::class.java, emptySet(), "bet")

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("NetworkConfigResponse").append(')') }

    override fun fromJson(reader: JsonReader): NetworkConfigResponse {
        var bet0: NetworkConfigResponse.NetworkBetConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bet0 = networkBetConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bet", "bet", reader)
                }
                -1 -> {
                    // Unknown top-level keys are skipped along with their whole value, so extra
                    // configuration groups never reach the nested adapter.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without bet, or with bet set to null, throws rather than yielding a config.
        return NetworkConfigResponse(bet = bet0 ?: throw Util.missingProperty("bet", "bet", reader))
    }

    override fun toJson(writer: JsonWriter, value_: NetworkConfigResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bet")
        networkBetConfigAdapter.toJson(writer, value_.bet)

        writer.endObject()
    }
}
