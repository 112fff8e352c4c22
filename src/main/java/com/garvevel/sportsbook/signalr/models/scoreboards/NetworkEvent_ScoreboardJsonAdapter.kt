/*
 * Converts NetworkEvent.Scoreboard to and from a JSON object with the keys score,
 * currentPeriodName, metadata and lastUpdatedAt. fromJson reads the object in one pass and matches
 * each key to its index in options. It hands each value to one of three delegate adapters, which
 * are fetched from the Moshi instance when the adapter is constructed. toJson writes the same four
 * keys through the same delegates. currentPeriodName and lastUpdatedAt must be present and
 * non-null, while score and metadata may be null or absent.
 */
package com.garvevel.sportsbook.signalr.models.scoreboards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkEvent_ScoreboardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkEvent.Scoreboard>() {
  /**
   * Capacity 45 is the exact length of the result: 21 characters for the prefix, 23 for the type
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NetworkEvent.Scoreboard").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkEvent.Scoreboard {
    var score: Map<String, String>? = null
    var currentPeriodName: String? = null
    var metadata: NetworkEvent.Scoreboard.Metadata? = null
    var lastUpdatedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so the branch numbers must follow the
      // order of names there; a key that appears twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> score = nullableMapOfStringNullableStringAdapter.fromJson(reader) as Map<String, String>?
        1 -> currentPeriodName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currentPeriodName", "currentPeriodName", reader)
        2 -> metadata = nullableMetadataAdapter.fromJson(reader)
        3 -> lastUpdatedAt = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lastUpdatedAt", "lastUpdatedAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null for a required key already failed inside the loop, so this step only
    // catches keys that never appeared and reports them as missing.
    return NetworkEvent.Scoreboard(
        score = score,
        currentPeriodName = currentPeriodName ?:
            throw Util.missingProperty("currentPeriodName", "currentPeriodName", reader),
        metadata = metadata,
        lastUpdatedAt = lastUpdatedAt ?:
            throw Util.missingProperty("lastUpdatedAt", "lastUpdatedAt", reader)
    )
  }

  /**
   * Every key is written, including score and metadata when they are null, which are handed to
   * their adapters unchanged.
   */
  public override fun toJson(writer: JsonWriter, value_: NetworkEvent.Scoreboard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("score")
    nullableMapOfStringNullableStringAdapter.toJson(writer, value_.score)
    writer.name("currentPeriodName")
    stringAdapter.toJson(writer, value_.currentPeriodName)
    writer.name("metadata")
    nullableMetadataAdapter.toJson(writer, value_.metadata)
    writer.name("lastUpdatedAt")
    stringAdapter.toJson(writer, value_.lastUpdatedAt)
    writer.endObject()
  }

  private val options: JsonReader.Options = JsonReader.Options.of("score", "currentPeriodName",
      "metadata", "lastUpdatedAt")

  private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "score")

  /**
   * This single String adapter serves both currentPeriodName and lastUpdatedAt.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currentPeriodName")

  private val nullableMetadataAdapter: JsonAdapter<NetworkEvent.Scoreboard.Metadata?> =
      moshi.adapter(NetworkEvent.Scoreboard.Metadata::class.java, emptySet(), "metadata")
}
