/*
 * Reads and writes the nested progress object of a bonus, in the same way as the BonusResponse
 * adapter. All three keys are required strings that share one String adapter. fromJson collects
 * them in any order, skips unknown keys, and fails on a missing key or a JSON null. toJson writes
 * the three keys in a fixed order.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BonusResponse_ProgressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BonusResponse.Progress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("used", "initial",
      "usedInPercents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "used")

  override fun toString(): String = "GeneratedJsonAdapter(BonusResponse.Progress)"

  override fun fromJson(reader: JsonReader): BonusResponse.Progress {
    var used: String? = null
    var initial: String? = null
    var usedInPercents: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each value is kept as text, so callers must parse used, initial and usedInPercents
        // themselves before doing any arithmetic.
        0 -> used = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("used", "used",
            reader)
        1 -> initial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initial",
            "initial", reader)
        2 -> usedInPercents = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usedInPercents",
            "usedInPercents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A Progress is built only if all three keys appeared; for example, an object holding only
    // used and initial fails on usedInPercents.
    return BonusResponse.Progress(
        used = used ?: throw Util.missingProperty("used", "used", reader),
        initial = initial ?: throw Util.missingProperty("initial", "initial", reader),
        usedInPercents = usedInPercents ?: throw Util.missingProperty("usedInPercents",
            "usedInPercents", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BonusResponse.Progress?) {
    // Throws instead of writing null, as the BonusResponse adapter does.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("used")
    stringAdapter.toJson(writer, value.used)
    writer.name("initial")
    stringAdapter.toJson(writer, value.initial)
    writer.name("usedInPercents")
    stringAdapter.toJson(writer, value.usedInPercents)
    writer.endObject()
  }
}
