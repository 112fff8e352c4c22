/*
 * Maps the identity object of personal info, holding firstName, lastName, dateOfBirth and
 * ssnLast4, to and from KycDataResponse.PersonalInfo.IdentityInfo. All four values are kept as
 * nullable strings and handled by one shared string adapter. As a result, dateOfBirth passes
 * through as the raw JSON string without any date parsing. Reading tolerates unknown and missing
 * keys, and writing always emits the four keys in the same order.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KycDataResponse_PersonalInfo_IdentityInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<KycDataResponse.PersonalInfo.IdentityInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
      "dateOfBirth", "ssnLast4")

  /**
   * One adapter serves all four fields, even though it is requested under the label firstName,
   * because they share the type String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "firstName")

  override fun toString(): String =
      "GeneratedJsonAdapter(KycDataResponse.PersonalInfo.IdentityInfo)"

  override fun fromJson(reader: JsonReader): KycDataResponse.PersonalInfo.IdentityInfo {
    var firstName: String? = null
    var lastName: String? = null
    var dateOfBirth: String? = null
    var ssnLast4: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Example: for {"ssnLast4":"1234","middle":"A"}, selectName gives 3 for the first key and -1
      // for the second. Only ssnLast4 is set, and middle is skipped together with its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          dateOfBirth = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          ssnLast4 = nullableStringAdapter.fromJson(reader)
        }
        else -> {
          // Unknown name, ignore it.
        }
      }
    }
    reader.endObject()
    return KycDataResponse.PersonalInfo.IdentityInfo(
        firstName = firstName,
        lastName = lastName,
        dateOfBirth = dateOfBirth,
        ssnLast4 = ssnLast4
      )
  }

  override fun toJson(writer: JsonWriter,
      value_: KycDataResponse.PersonalInfo.IdentityInfo?) {
    // A null IdentityInfo throws, so callers that may pass null need the nullSafe wrapper named in
    // the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("dateOfBirth")
    nullableStringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("ssnLast4")
    nullableStringAdapter.toJson(writer, value_.ssnLast4)
    writer.endObject()
  }
}
