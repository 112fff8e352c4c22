/*
 * Reads and writes KYC status as an object with two integer codes, "value" and "reason", into
 * KycDataResponse.Status. Both codes go through a single nullable Int adapter, so either one may
 * be absent or null. Unknown keys are skipped on read, and both keys are written back in order.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KycDataResponse_StatusJsonAdapter(moshi: Moshi) : JsonAdapter<KycDataResponse.Status>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "reason")

  /**
   * Int::class.javaObjectType gives the boxed Integer, so a JSON null maps to null. A fractional
   * number such as 1.5 cannot be read as an Int and makes fromJson throw.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "value")

  override fun toString(): String = "GeneratedJsonAdapter(KycDataResponse.Status)"

  override fun fromJson(reader: JsonReader): KycDataResponse.Status {
    var value_: Int? = null
    var reason: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          value_ = nullableIntAdapter.fromJson(reader)
        }
        1 -> {
          reason = nullableIntAdapter.fromJson(reader)
        }
        else -> {
          // Unknown name, ignore it.
        }
      }
    }
    reader.endObject()
    return KycDataResponse.Status(
        value = value_,
        reason = reason
      )
  }

  override fun toJson(writer: JsonWriter, value_: KycDataResponse.Status?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.name("reason")
    nullableIntAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
