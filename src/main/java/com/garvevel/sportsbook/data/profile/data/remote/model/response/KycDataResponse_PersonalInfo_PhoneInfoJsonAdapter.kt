/*
 * Converts the phone part of personal info between JSON and
 * KycDataResponse.PersonalInfo.PhoneInfo, a string "value" plus a boolean "isConfirmed". Keys are
 * matched by index against options, unknown keys are skipped, and both keys are always written
 * back in the same order as for the email adapter.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KycDataResponse_PersonalInfo_PhoneInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<KycDataResponse.PersonalInfo.PhoneInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "isConfirmed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "value")

  /**
   * The boxed Boolean type lets isConfirmed come back null when the key is missing or set to JSON
   * null, so null and false stay distinct.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "isConfirmed")

  override fun toString(): String =
      "GeneratedJsonAdapter(KycDataResponse.PersonalInfo.PhoneInfo)"

  override fun fromJson(reader: JsonReader): KycDataResponse.PersonalInfo.PhoneInfo {
    var value_: String? = null
    var isConfirmed: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "value" and index 1 is "isConfirmed", following the order given to options.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          value_ = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          isConfirmed = nullableBooleanAdapter.fromJson(reader)
        }
        else -> {
          // Unknown name, ignore it.
        }
      }
    }
    // endObject must follow the loop to consume the closing brace, which leaves the reader
    // positioned at whatever follows this object.
    reader.endObject()
    return KycDataResponse.PersonalInfo.PhoneInfo(
        value = value_,
        isConfirmed = isConfirmed
      )
  }

  override fun toJson(writer: JsonWriter,
      value_: KycDataResponse.PersonalInfo.PhoneInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("isConfirmed")
    nullableBooleanAdapter.toJson(writer, value_.isConfirmed)
    writer.endObject()
  }
}
