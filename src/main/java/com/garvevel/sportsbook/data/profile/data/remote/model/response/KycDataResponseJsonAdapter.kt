/*
 * Converts KycDataResponse to and from a JSON object by giving each of its five known keys to a
 * delegate adapter that Moshi supplies at construction. fromJson collects the fields in local
 * variables as the keys arrive, in any order, and builds the data class once the object closes.
 * toJson writes all five keys in a fixed order. The status and personalInfo delegates recurse into
 * their own generated adapters.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KycDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<KycDataResponse>() {
    /**
     * The order of these keys sets the indices that selectName returns, so the branches in
     * fromJson must match it: playerId is 0 and personalInfo is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playerId", "nickName", "status", "constraints",
        "personalInfo")

    /**
     * playerId and nickName share this one nullable String adapter. The name passed last only
     * labels the adapter in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "playerId")

    private val nullableStatusAdapter: JsonAdapter<KycDataResponse.Status?> =
        moshi.adapter(KycDataResponse.Status::class.java, emptySet(), "status")

    private val nullableConstraintsResponseAdapter: JsonAdapter<ConstraintsResponse?> =
        moshi.adapter(ConstraintsResponse::class.java, emptySet(), "constraints")

    private val nullablePersonalInfoAdapter: JsonAdapter<KycDataResponse.PersonalInfo?> =
        moshi.adapter(KycDataResponse.PersonalInfo::class.java, emptySet(), "personalInfo")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(KycDataResponse)") }

    override fun fromJson(reader: JsonReader): KycDataResponse {
        reader.beginObject()
        // Each field starts as null, so a key that never appears stays null. If a key repeats, the
        // last value read wins.
        var playerId: String? = null
        var nickName: String? = null
        var status: KycDataResponse.Status? = null
        var constraints: ConstraintsResponse? = null
        var personalInfo: KycDataResponse.PersonalInfo? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returned -1, so the key is not one of the five. Its name and
                    // value are both skipped, which lets unknown fields pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> playerId = this.nullableStringAdapter.fromJson(reader)
                1 -> nickName = this.nullableStringAdapter.fromJson(reader)
                2 -> status = this.nullableStatusAdapter.fromJson(reader)
                3 -> constraints = this.nullableConstraintsResponseAdapter.fromJson(reader)
                4 -> personalInfo = this.nullablePersonalInfoAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return KycDataResponse(playerId, nickName, status, constraints, personalInfo)
    }

    override fun toJson(writer: JsonWriter, value_: KycDataResponse?) {
        // A null top-level value is rejected here. Wrapping the adapter with nullSafe() makes it
        // write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Each key is written even when its value is null. The writer's serializeNulls setting
            // decides whether that null is emitted or the name is dropped.
            writer.name("playerId")
            this.nullableStringAdapter.toJson(writer, value_.playerId)
            writer.name("nickName")
            this.nullableStringAdapter.toJson(writer, value_.nickName)
            writer.name("status")
            this.nullableStatusAdapter.toJson(writer, value_.status)
            writer.name("constraints")
            this.nullableConstraintsResponseAdapter.toJson(writer, value_.constraints)
            writer.name("personalInfo")
            this.nullablePersonalInfoAdapter.toJson(writer, value_.personalInfo)
            writer.endObject()
        }
    }
}
