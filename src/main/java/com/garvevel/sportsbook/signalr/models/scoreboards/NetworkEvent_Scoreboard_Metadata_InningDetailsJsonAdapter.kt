/*
 * Converts NetworkEvent.Scoreboard.Metadata.InningDetails to and from a JSON object of eleven
 * keys. fromJson reads each key through one of five delegate adapters fetched from Moshi at
 * construction and keeps the latest value per key in a local variable. It builds the object
 * directly once the JSON object closes. Nine keys are required: an explicit null fails while
 * reading and an absent key fails after endObject, whereas pitcherPlayerId and atBatPlayerId may
 * be null or absent. toJson writes all eleven keys back in the order of options.
 */
package com.garvevel.sportsbook.signalr.models.scoreboards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.garvevel.sportsbook.signalr.models.scoreboards.NetworkEvent.Scoreboard.Metadata.InningDetails.PitchCount

internal class NetworkEvent_Scoreboard_Metadata_InningDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkEvent.Scoreboard.Metadata.InningDetails>() {
  /**
   * Capacity 68 is the exact length of the result: the 21-character prefix, the 46-character type
   * name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("NetworkEvent.Scoreboard.Metadata.InningDetails")
      append(')') }

  public override fun fromJson(reader: JsonReader): NetworkEvent.Scoreboard.Metadata.InningDetails {
    var number: Int? = null
    var outs: Int? = null
    var runs: Int? = null
    var errors: Int? = null
    var pitchCount: PitchCount? = null
    var firstBaseOccupied: Boolean? = null
    var secondBaseOccupied: Boolean? = null
    var thirdBaseOccupied: Boolean? = null
    var pitcherPlayerId: Long? = null
    var atBatPlayerId: Long? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers are positions in options, and -1 means the key is not listed there.
      when (reader.selectName(options)) {
        0 -> number = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("number", "number", reader)
        1 -> outs = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("outs", "outs", reader)
        2 -> runs = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("runs", "runs", reader)
        3 -> errors = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("errors", "errors", reader)
        // pitchCount is a nested object decoded by its own adapter, and a null value fails here
        // just as a null number does.
        4 -> pitchCount = pitchCountAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pitchCount", "pitchCount", reader)
        5 -> firstBaseOccupied = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("firstBaseOccupied", "firstBaseOccupied", reader)
        6 -> secondBaseOccupied = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("secondBaseOccupied", "secondBaseOccupied", reader)
        7 -> thirdBaseOccupied = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("thirdBaseOccupied", "thirdBaseOccupied", reader)
        // The two player ids use the nullable Long adapter, so a JSON null is kept as null rather
        // than rejected.
        8 -> pitcherPlayerId = nullableLongAdapter.fromJson(reader)
        9 -> atBatPlayerId = nullableLongAdapter.fromJson(reader)
        10 -> status = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in parameter order, so when several are missing, the error names
    // the first absent one in the sequence number, outs, runs, errors, pitchCount, the three base
    // flags, then status.
    return NetworkEvent.Scoreboard.Metadata.InningDetails(
        number = number ?: throw Util.missingProperty("number", "number", reader),
        outs = outs ?: throw Util.missingProperty("outs", "outs", reader),
        runs = runs ?: throw Util.missingProperty("runs", "runs", reader),
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
        pitchCount = pitchCount ?: throw Util.missingProperty("pitchCount", "pitchCount", reader),
        firstBaseOccupied = firstBaseOccupied ?:
            throw Util.missingProperty("firstBaseOccupied", "firstBaseOccupied", reader),
        secondBaseOccupied = secondBaseOccupied ?:
            throw Util.missingProperty("secondBaseOccupied", "secondBaseOccupied", reader),
        thirdBaseOccupied = thirdBaseOccupied ?:
            throw Util.missingProperty("thirdBaseOccupied", "thirdBaseOccupied", reader),
        pitcherPlayerId = pitcherPlayerId,
        atBatPlayerId = atBatPlayerId,
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override
      /**
       * Every key is written, including pitcherPlayerId and atBatPlayerId when they are null, so a
       * parsed object is written back out with the same eleven names.
       */
      fun toJson(writer: JsonWriter, value_: NetworkEvent.Scoreboard.Metadata.InningDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    intAdapter.toJson(writer, value_.number)
    writer.name("outs")
    intAdapter.toJson(writer, value_.outs)
    writer.name("runs")
    intAdapter.toJson(writer, value_.runs)
    writer.name("errors")
    intAdapter.toJson(writer, value_.errors)
    writer.name("pitchCount")
    pitchCountAdapter.toJson(writer, value_.pitchCount)
    writer.name("firstBaseOccupied")
    booleanAdapter.toJson(writer, value_.firstBaseOccupied)
    writer.name("secondBaseOccupied")
    booleanAdapter.toJson(writer, value_.secondBaseOccupied)
    writer.name("thirdBaseOccupied")
    booleanAdapter.toJson(writer, value_.thirdBaseOccupied)
    writer.name("pitcherPlayerId")
    nullableLongAdapter.toJson(writer, value_.pitcherPlayerId)
    writer.name("atBatPlayerId")
    nullableLongAdapter.toJson(writer, value_.atBatPlayerId)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * The order here fixes the indexes used by fromJson; reordering names without renumbering the
   * branches would send values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number", "outs", "runs", "errors",
      "pitchCount", "firstBaseOccupied", "secondBaseOccupied", "thirdBaseOccupied",
      "pitcherPlayerId", "atBatPlayerId", "status")

  /**
   * One Int adapter serves number, outs, runs and errors, and the Boolean and String adapters
   * below likewise serve every property of their type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "number")

  private val pitchCountAdapter: JsonAdapter<PitchCount> = moshi.adapter(
      NetworkEvent.Scoreboard.Metadata.InningDetails.PitchCount::class.java, emptySet(),
      "pitchCount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "firstBaseOccupied")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "pitcherPlayerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")
}
