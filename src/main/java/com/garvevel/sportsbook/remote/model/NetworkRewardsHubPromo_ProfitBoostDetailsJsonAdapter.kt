/*
 * Maps the profit boost details of a promo between JSON and
 * NetworkRewardsHubPromo.ProfitBoostDetails. Decoding reads keys in any order, uses each key's
 * index in the name table to pick a local variable, and ignores unknown keys. Only _type must be
 * present and non-null. Encoding writes the nine keys in the table's order, each through the
 * adapter that matches its value type.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkRewardsHubPromo_ProfitBoostDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkRewardsHubPromo.ProfitBoostDetails>() {
  /**
   * Index 4 is _type and index 8 is minSelectionCount; the branches in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("boostPercent", "betCount",
      "maxBoostAward", "maxStakeAmount", "_type", "hasLiveEvent", "sportName", "betType",
      "minSelectionCount")

  /**
   * All six optional text fields share this adapter, including boostPercent and betCount.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "boostPercent")

  /**
   * This non-null String adapter serves the required _type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "_type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasLiveEvent")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minSelectionCount")

  public override fun toString(): String = "GeneratedJsonAdapter(NetworkRewardsHubPromo.ProfitBoostDetails)"

  public override fun fromJson(reader: JsonReader): NetworkRewardsHubPromo.ProfitBoostDetails {
    var boostPercent: String? = null
    var betCount: String? = null
    var maxBoostAward: String? = null
    var maxStakeAmount: String? = null
    // This variable collects the JSON _type value for the constructor parameter _type.
    var type: String? = null
    var hasLiveEvent: Boolean? = null
    var sportName: String? = null
    var betType: String? = null
    var minSelectionCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // boostPercent is kept as text; a value such as "25" is not turned into a number here.
        0 -> boostPercent = nullableStringAdapter.fromJson(reader)
        1 -> betCount = nullableStringAdapter.fromJson(reader)
        2 -> maxBoostAward = nullableStringAdapter.fromJson(reader)
        3 -> maxStakeAmount = nullableStringAdapter.fromJson(reader)
        // A present but null _type is rejected immediately with unexpectedNull.
        4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_type", "_type",
            reader)
        5 -> hasLiveEvent = nullableBooleanAdapter.fromJson(reader)
        6 -> sportName = nullableStringAdapter.fromJson(reader)
        7 -> betType = nullableStringAdapter.fromJson(reader)
        // Any JSON value this Int adapter cannot read as an Int makes decoding fail.
        8 -> minSelectionCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"boostPercent":"25","_type":"p"} yields boostPercent "25" and _type "p", with the
    // other seven fields null. Without _type, construction throws missingProperty.
    return NetworkRewardsHubPromo.ProfitBoostDetails(
        boostPercent = boostPercent,
        betCount = betCount,
        maxBoostAward = maxBoostAward,
        maxStakeAmount = maxStakeAmount,
        _type = type ?: throw Util.missingProperty("_type", "_type", reader),
        hasLiveEvent = hasLiveEvent,
        sportName = sportName,
        betType = betType,
        minSelectionCount = minSelectionCount
    )
  }

  /**
   * Nullable fields are written through nullable adapters, so a null boostPercent, for example,
   * does not fail.
   */
  public override fun toJson(writer: JsonWriter,
      value_: NetworkRewardsHubPromo.ProfitBoostDetails?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("boostPercent")
    nullableStringAdapter.toJson(writer, value_.boostPercent)
    writer.name("betCount")
    nullableStringAdapter.toJson(writer, value_.betCount)
    writer.name("maxBoostAward")
    nullableStringAdapter.toJson(writer, value_.maxBoostAward)
    writer.name("maxStakeAmount")
    nullableStringAdapter.toJson(writer, value_.maxStakeAmount)
    writer.name("_type")
    stringAdapter.toJson(writer, value_._type)
    writer.name("hasLiveEvent")
    nullableBooleanAdapter.toJson(writer, value_.hasLiveEvent)
    writer.name("sportName")
    nullableStringAdapter.toJson(writer, value_.sportName)
    writer.name("betType")
    nullableStringAdapter.toJson(writer, value_.betType)
    writer.name("minSelectionCount")
    nullableIntAdapter.toJson(writer, value_.minSelectionCount)
    writer.endObject()
  }
}
