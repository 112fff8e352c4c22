/*
 * Reads and writes the email part of personal info, an object holding a string "value" and a
 * boolean "isConfirmed", and maps the JSON key "value" onto the value property. On read, unknown
 * keys are skipped and missing ones stay null. On write, both keys are always emitted, and a null
 * EmailInfo is rejected outright.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KycDataResponse_PersonalInfo_EmailInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<KycDataResponse.PersonalInfo.EmailInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "isConfirmed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "value")

  /**
   * javaObjectType selects the boxed Boolean, so the adapter can return null for a JSON null
   * instead of requiring true or false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "isConfirmed")

  override fun toString(): String =
      "GeneratedJsonAdapter(KycDataResponse.PersonalInfo.EmailInfo)"

  override fun fromJson(reader: JsonReader): KycDataResponse.PersonalInfo.EmailInfo {
    // Both locals start as null, so an empty object {} yields EmailInfo(value = null, isConfirmed
    // = null).
    var value_: String? = null
    var isConfirmed: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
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
    reader.endObject()
    return KycDataResponse.PersonalInfo.EmailInfo(
        value = value_,
        isConfirmed = isConfirmed
      )
  }

  override fun toJson(writer: JsonWriter,
      value_: KycDataResponse.PersonalInfo.EmailInfo?) {
    // Only a null EmailInfo throws here; null fields inside it are passed on to the nullable
    // adapters unchanged.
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
