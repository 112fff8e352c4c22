/*
 * Converts AllLimitsResponse.Alerts to and from a JSON object with keys daily, weekly and monthly,
 * each parsed and written by one shared LimitResponse adapter. fromJson takes keys in any order,
 * skips unknown names and requires all three. toJson writes them in the order daily, weekly,
 * monthly.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AllLimitsResponse_AlertsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllLimitsResponse.Alerts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("daily", "weekly", "monthly")

  /**
   * One adapter serves all three keys because they share the LimitResponse type.
   */
  private val limitResponseAdapter: JsonAdapter<LimitResponse> = moshi.adapter(LimitResponse::class.java,
      emptySet(), "daily")

  override fun fromJson(reader: JsonReader): AllLimitsResponse.Alerts {
    var daily: LimitResponse? = null
    var weekly: LimitResponse? = null
    var monthly: LimitResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName maps daily, weekly and monthly to 0, 1 and 2, and any other name to -1.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A key present with a JSON null fails at once, while an absent key fails only after
        // endObject.
        0 -> daily = limitResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("daily",
            "daily", reader)
        1 -> weekly = limitResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weekly",
            "weekly", reader)
        2 -> monthly = limitResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthly",
            "monthly", reader)
      }
    }
    reader.endObject()
    // When all three keys are missing, the error names daily, the first one checked.
    return AllLimitsResponse.Alerts(
      daily = daily ?: throw Util.missingProperty("daily", "daily", reader),
      weekly = weekly ?: throw Util.missingProperty("weekly", "weekly", reader),
      monthly = monthly ?: throw Util.missingProperty("monthly", "monthly", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllLimitsResponse.Alerts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("daily")
    limitResponseAdapter.toJson(writer, value_.daily)
    writer.name("weekly")
    limitResponseAdapter.toJson(writer, value_.weekly)
    writer.name("monthly")
    limitResponseAdapter.toJson(writer, value_.monthly)
    writer.endObject()
  }

  /**
   * Capacity 46 is 21 prefix characters, 24 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AllLimitsResponse.Alerts").append(')')
    }
}
