/*
 * Reads and writes NetworkMetaCompetitor JSON in which both fields are optional. A missing key and
 * an explicit null both end up as null, so fromJson never throws for absent data. toJson writes
 * each name followed by the value from its nullable adapter. Whether a null value is actually
 * written depends on the writer's serializeNulls setting. Unknown keys are skipped.
 */
package com.garvevel.sportsbook.signalr.models.scoreboards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkEvent_Scoreboard_Metadata_NetworkMetaCompetitorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkEvent.Scoreboard.Metadata.NetworkMetaCompetitor>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("timeoutsRemaining", "teamRecord")

    /**
     * javaObjectType requests the boxed Integer type so that this adapter can return and accept
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "timeoutsRemaining")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "teamRecord")

    override fun fromJson(reader: JsonReader): NetworkEvent.Scoreboard.Metadata.NetworkMetaCompetitor {
        reader.beginObject()

        var timeoutsRemaining: Int? = null
        var teamRecord: String? = null
        while (reader.hasNext()) {
            // The index 0 maps to timeoutsRemaining and 1 maps to teamRecord, following the order
            // of the options list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, including overwriting it with null.
                0 -> timeoutsRemaining = nullableIntAdapter.fromJson(reader)
                1 -> teamRecord = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NetworkEvent.Scoreboard.Metadata.NetworkMetaCompetitor(
            timeoutsRemaining = timeoutsRemaining,
            teamRecord = teamRecord,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkEvent.Scoreboard.Metadata.NetworkMetaCompetitor?,
    ) {
        // A null model is refused here, so callers that need to write null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("timeoutsRemaining")
        nullableIntAdapter.toJson(writer, value_.timeoutsRemaining)
        writer.name("teamRecord")
        nullableStringAdapter.toJson(writer, value_.teamRecord)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkEvent.Scoreboard.Metadata.NetworkMetaCompetitor)"
}
