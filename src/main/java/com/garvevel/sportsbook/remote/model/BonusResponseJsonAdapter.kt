/*
 * Converts BonusResponse objects to and from JSON with Moshi, using an adapter for each property's
 * type that is taken from the Moshi instance when the adapter is constructed. fromJson reads the
 * object's keys in any order into local nullable variables, then builds the data class, throwing
 * when a required key is missing or null. toJson writes all nine keys in a fixed order, including
 * endDate and progress.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BonusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BonusResponse>() {
  /**
   * selectName returns an index into this list, and fromJson's branches 0 to 8 depend on it, so
   * reordering these names would send values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "playerId",
      "campaignId", "status", "endDate", "progress", "name", "contentId")

  /**
   * One adapter serves both type and status, just as stringAdapter serves all five required string
   * fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "endDate")

  private val nullableProgressAdapter: JsonAdapter<BonusResponse.Progress?> =
      moshi.adapter(BonusResponse.Progress::class.java, emptySet(), "progress")

  override fun toString(): String = "GeneratedJsonAdapter(BonusResponse)"

  override fun fromJson(reader: JsonReader): BonusResponse {
    // Locals start null, so after the loop a null means the key never appeared; a JSON null for a
    // required key has already thrown inside the loop.
    var type: Int? = null
    var id: String? = null
    var playerId: String? = null
    var campaignId: String? = null
    var status: Int? = null
    var endDate: String? = null
    var progress: BonusResponse.Progress? = null
    var name: String? = null
    var contentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> playerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playerId",
            "playerId", reader)
        3 -> campaignId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId",
            "campaignId", reader)
        4 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        // Unlike the required fields, these values are stored without a null check, so a JSON null
        // leaves endDate or progress null.
        5 -> endDate = nullableStringAdapter.fromJson(reader)
        6 -> progress = nullableProgressAdapter.fromJson(reader)
        7 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        8 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
            "contentId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name moves the reader to the next key, so extra
          // fields in the input are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order; for example, {"id":"a"} fails on type first.
    return BonusResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        playerId = playerId ?: throw Util.missingProperty("playerId", "playerId", reader),
        campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        endDate = endDate,
        progress = progress,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BonusResponse?) {
    // Null is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("playerId")
    stringAdapter.toJson(writer, value.playerId)
    writer.name("campaignId")
    stringAdapter.toJson(writer, value.campaignId)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value.endDate)
    writer.name("progress")
    nullableProgressAdapter.toJson(writer, value.progress)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("contentId")
    stringAdapter.toJson(writer, value.contentId)
    writer.endObject()
  }
}
