/*
 * Converts bonus JSON objects to and from BonusesResponseV2.Bonus with Moshi. Construction gets
 * one delegate adapter per value type from the given Moshi instance. fromJson reads the object key
 * by key into local variables, matching names against a fixed option list, and builds the Bonus
 * only after the whole object is consumed. Nested progress objects go through whatever adapter
 * Moshi supplies for Progress. toJson writes all twelve keys in a fixed order with the same
 * delegates, so reading and writing share one field table.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BonusesResponseV2_BonusJsonAdapter(moshi: Moshi) : JsonAdapter<BonusesResponseV2.Bonus>() {
    /**
     * The index order here is the contract for the when branches in fromJson: selectName returns
     * the position of the matched key, so "status" yields 4 and "hasBets" yields 11. Adding or
     * reordering a name needs the same change in those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "playerId", "campaignId", "status",
            "endDate", "progress", "name", "contentId", "freeBetAmount", "trigger", "hasBets")

    /**
     * Shared by type and status; the trailing string only names the property in Moshi's error
     * messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, kotlin.collections.emptySet(), "type")

    /**
     * One adapter serves all six optional string fields, which are stored as read, null included.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, kotlin.collections.emptySet(), "campaignId")

    /**
     * Locals stay null until their key is seen, and a repeated key overwrites the earlier value.
     * Required fields (type, campaignId, status, trigger, hasBets) are checked twice: a null value
     * read throws unexpectedNull at once, and a key that never appears throws missingProperty when
     * the Bonus is built. Optional fields left unset become null in the result.
     */
    override fun fromJson(reader: JsonReader): BonusesResponseV2.Bonus {
        var type: Int? = null
        var id: String? = null
        var playerId: String? = null
        var campaignId: Long? = null
        var status: Int? = null
        var endDate: String? = null
        var progress: BonusesResponseV2.Progress? = null
        var name: String? = null
        var contentId: String? = null
        var freeBetAmount: String? = null
        var trigger: String? = null
        var hasBets: Boolean? = null
        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value together, so the reader stays
                    // aligned on the next key and fields the model lacks do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)

                    }
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    playerId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    campaignId = longAdapter.fromJson(reader)
                    if (campaignId == null) {
                        throw Util.unexpectedNull("campaignId", "campaignId", reader)

                    }
                }
                4 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)

                    }
                }
                5 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    progress = nullableProgressAdapter.fromJson(reader)
                }
                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    freeBetAmount = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    trigger = stringAdapter.fromJson(reader)
                    if (trigger == null) {
                        throw Util.unexpectedNull("trigger", "trigger", reader)

                    }
                }
                11 -> {
                    hasBets = booleanAdapter.fromJson(reader)
                    if (hasBets == null) {
                        throw Util.unexpectedNull("hasBets", "hasBets", reader)

                    }
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // reads next.
        reader.endObject()

        return com.garvevel.sportsbook.remote.model.BonusesResponseV2.Bonus(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id,
                playerId = playerId,
                campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                endDate = endDate,
                progress = progress,
                name = name,
                contentId = contentId,
                freeBetAmount = freeBetAmount,
                trigger = trigger ?: throw Util.missingProperty("trigger", "trigger", reader),
                hasBets = hasBets ?: throw Util.missingProperty("hasBets", "hasBets", reader),)
    }

    /**
     * Writes every key, optional ones included, in the same order as the option list. A null Bonus
     * is rejected here; callers that may pass null need the nullSafe wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value_: BonusesResponseV2.Bonus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("playerId")
        nullableStringAdapter.toJson(writer, value_.playerId)
        writer.name("campaignId")
        longAdapter.toJson(writer, value_.campaignId)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("progress")
        nullableProgressAdapter.toJson(writer, value_.progress)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value_.contentId)
        writer.name("freeBetAmount")
        nullableStringAdapter.toJson(writer, value_.freeBetAmount)
        writer.name("trigger")
        stringAdapter.toJson(writer, value_.trigger)
        writer.name("hasBets")
        booleanAdapter.toJson(writer, value_.hasBets)
        writer.endObject()
    }

    /**
     * A capacity of 45 is the exact length: 21 characters for the prefix with its parenthesis, 23
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("BonusesResponseV2.Bonus").append(')') }

    /**
     * These three adapters are declared after the methods, but they are still set in the
     * constructor, before fromJson or toJson can run.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, kotlin.collections.emptySet(), "hasBets")

    private val nullableProgressAdapter: JsonAdapter<BonusesResponseV2.Progress?> = moshi.adapter<BonusesResponseV2.Progress?>(BonusesResponseV2.Progress::class.java, kotlin.collections.emptySet(), "progress")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "trigger")
}
