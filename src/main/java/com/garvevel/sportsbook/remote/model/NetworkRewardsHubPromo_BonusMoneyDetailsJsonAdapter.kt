/*
 * Reads and writes the bonus money details of a promo as JSON. fromJson walks the object once,
 * stores each known key in a local variable by its position in the name table, and skips unknown
 * keys. Only _type is required; every other field may be absent or null. toJson writes all eight
 * keys in the table's order.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkRewardsHubPromo_BonusMoneyDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkRewardsHubPromo.BonusMoneyDetails>() {
  /**
   * selectName returns these positions, and the branches in fromJson use them directly, so the
   * order matters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("maxAmount", "amountSourceType",
      "amountSourceValue", "_type", "hasLiveEvent", "sportName", "betType", "minSelectionCount")

  /**
   * All five optional text fields share this adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "maxAmount")

  /**
   * This non-null String adapter reads the required _type value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "_type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasLiveEvent")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minSelectionCount")

  public override fun toString(): String = "GeneratedJsonAdapter(NetworkRewardsHubPromo.BonusMoneyDetails)"

  public override fun fromJson(reader: JsonReader): NetworkRewardsHubPromo.BonusMoneyDetails {
    var maxAmount: String? = null
    var amountSourceType: String? = null
    var amountSourceValue: String? = null
    // This variable holds the JSON _type value, which is passed to the constructor parameter
    // _type.
    var type: String? = null
    var hasLiveEvent: Boolean? = null
    var sportName: String? = null
    var betType: String? = null
    var minSelectionCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> maxAmount = nullableStringAdapter.fromJson(reader)
        1 -> amountSourceType = nullableStringAdapter.fromJson(reader)
        2 -> amountSourceValue = nullableStringAdapter.fromJson(reader)
        // An explicit null for _type throws here. A missing _type throws only after the loop.
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_type", "_type",
            reader)
        4 -> hasLiveEvent = nullableBooleanAdapter.fromJson(reader)
        5 -> sportName = nullableStringAdapter.fromJson(reader)
        6 -> betType = nullableStringAdapter.fromJson(reader)
        // The field stays null when the key is absent, so a count of 0 and no count at all remain
        // distinguishable.
        7 -> minSelectionCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"_type":"x","sportName":null,"extra":1} gives _type "x" and sportName null. The
    // extra key is skipped, and the other six fields stay null.
    return NetworkRewardsHubPromo.BonusMoneyDetails(
        maxAmount = maxAmount,
        amountSourceType = amountSourceType,
        amountSourceValue = amountSourceValue,
        _type = type ?: throw Util.missingProperty("_type", "_type", reader),
        hasLiveEvent = hasLiveEvent,
        sportName = sportName,
        betType = betType,
        minSelectionCount = minSelectionCount
    )
  }

  /**
   * Optional fields go through nullable adapters, so a null value reaches the writer as a null
   * instead of failing.
   */
  public override fun toJson(writer: JsonWriter,
      value_: NetworkRewardsHubPromo.BonusMoneyDetails?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxAmount")
    nullableStringAdapter.toJson(writer, value_.maxAmount)
    writer.name("amountSourceType")
    nullableStringAdapter.toJson(writer, value_.amountSourceType)
    writer.name("amountSourceValue")
    nullableStringAdapter.toJson(writer, value_.amountSourceValue)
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
