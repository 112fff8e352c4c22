/*
 * Converts the current/target progress pair of a promo to and from JSON. Both values are required
 * strings. fromJson fails on a null value as soon as it reads it, and on a missing key once the
 * object ends. toJson always writes both keys.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkRewardsHubPromo_PromoActivationProgressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkRewardsHubPromo.PromoActivationProgress>() {
  /**
   * Index 0 is current and index 1 is target, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current", "target")

  /**
   * This one non-null String adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "current")

  public override fun toString(): String = "GeneratedJsonAdapter(NetworkRewardsHubPromo.PromoActivationProgress)"

  public override fun fromJson(reader: JsonReader): NetworkRewardsHubPromo.PromoActivationProgress {
    var current: String? = null
    var target: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> current = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current",
            "current", reader)
        1 -> target = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"current":"2","target":"5"} gives current "2" and target "5". {"current":"2"}
    // throws missingProperty for target.
    return NetworkRewardsHubPromo.PromoActivationProgress(
        current = current ?: throw Util.missingProperty("current", "current", reader),
        target = target ?: throw Util.missingProperty("target", "target", reader)
    )
  }

  /**
   * A null progress object is refused, so a nullable progress has to be written through a
   * nullSafe() wrapper.
   */
  public override fun toJson(writer: JsonWriter,
      value_: NetworkRewardsHubPromo.PromoActivationProgress?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current")
    stringAdapter.toJson(writer, value_.current)
    writer.name("target")
    stringAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
