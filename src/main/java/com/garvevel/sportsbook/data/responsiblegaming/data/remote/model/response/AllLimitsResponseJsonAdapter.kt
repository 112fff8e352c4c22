/*
 * Converts AllLimitsResponse to and from a JSON object with keys limits and alerts, passing each
 * nested object to the Moshi adapter for its class. Both keys are required: a JSON null raises
 * unexpectedNull while reading, and a missing key raises missingProperty once the whole object has
 * been read.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AllLimitsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllLimitsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("limits", "alerts")

  private val limitsAdapter: JsonAdapter<AllLimitsResponse.Limits> =
      moshi.adapter(AllLimitsResponse.Limits::class.java, emptySet(), "limits")

  private val alertsAdapter: JsonAdapter<AllLimitsResponse.Alerts> =
      moshi.adapter(AllLimitsResponse.Alerts::class.java, emptySet(), "alerts")

  override fun fromJson(reader: JsonReader): AllLimitsResponse {
    var limits: AllLimitsResponse.Limits? = null
    var alerts: AllLimitsResponse.Alerts? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns 0 for limits, 1 for alerts and -1 for names outside the options list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> limits = limitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limits", "limits",
            reader)
        1 -> alerts = alertsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alerts", "alerts",
            reader)
      }
    }
    reader.endObject()
    // If both keys are missing, the error names limits, since it is checked first.
    return AllLimitsResponse(
      limits = limits ?: throw Util.missingProperty("limits", "limits", reader),
      alerts = alerts ?: throw Util.missingProperty("alerts", "alerts", reader)
    )
  }

  /**
   * Throws on null instead of writing a JSON null; as the message says, callers who need null
   * handling wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: AllLimitsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limits")
    limitsAdapter.toJson(writer, value_.limits)
    writer.name("alerts")
    alertsAdapter.toJson(writer, value_.alerts)
    writer.endObject()
  }

  /**
   * Capacity 39 equals 21 prefix characters, 17 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AllLimitsResponse").append(')')
    }
}
