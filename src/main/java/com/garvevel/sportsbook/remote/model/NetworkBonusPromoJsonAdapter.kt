/*
 * Reads and writes NetworkBonusPromo as a JSON object through Moshi. fromJson walks the object's
 * keys, maps each one to an index through options, and hands its value to one of three delegate
 * adapters obtained from the Moshi instance when this adapter is built. Keys it does not recognise
 * are skipped. campaignId is checked twice: an explicit JSON null throws inside the loop, and an
 * absent key throws after endObject. toJson emits the four keys in a fixed order.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkBonusPromoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkBonusPromo>() {

    /**
     * Position in this list is the index selectName returns, so entries 0 to 3 must line up with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "campaignId",
        "contentId",
        "trigger",
        "requiresOptIn",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "campaignId",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "contentId",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "requiresOptIn",
    )

    override fun fromJson(reader: JsonReader): NetworkBonusPromo {
        // Null here means the key has not been seen yet, and the check after the loop relies on
        // that to detect a missing campaignId.
        var campaignId: Long? = null
        var contentId: String? = null
        var trigger: String? = null
        var requiresOptIn: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    campaignId = longAdapter.fromJson(reader)
                    // Catches an explicit "campaignId": null, which is reported separately from a
                    // key that never appeared.
                    if (campaignId == null) {
                        throw Util.unexpectedNull(
                            "campaignId",
                            "campaignId",
                            reader,
                        )
                    }
                    continue
                }

                1 -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                    continue
                }

                2 -> {
                    trigger = nullableStringAdapter.fromJson(reader)
                    continue
                }

                3 -> {
                    requiresOptIn = nullableBooleanAdapter.fromJson(reader)
                    continue
                }
            }
        }

        reader.endObject()

        // Reached when the object closed without any campaignId key.
        if (campaignId == null) {
            throw Util.missingProperty(
                "campaignId",
                "campaignId",
                reader,
            )
        }

        return NetworkBonusPromo(
            campaignId = campaignId,
            contentId = contentId,
            trigger = trigger,
            requiresOptIn = requiresOptIn,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkBonusPromo?) {
        // Null input throws rather than writing JSON null; wrapping the adapter with nullSafe()
        // handles nulls before this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("campaignId")
        longAdapter.toJson(writer, value_.campaignId)

        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value_.contentId)

        writer.name("trigger")
        nullableStringAdapter.toJson(writer, value_.trigger)

        writer.name("requiresOptIn")
        nullableBooleanAdapter.toJson(writer, value_.requiresOptIn)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(NetworkBonusPromo)")
        }
    }
}
