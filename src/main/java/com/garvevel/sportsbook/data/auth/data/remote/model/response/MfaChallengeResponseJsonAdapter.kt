/*
 * Converts MfaChallengeResponse to and from JSON with Moshi. fromJson reads keys in any order and
 * skips unknown ones, then builds the object once the closing brace is consumed. toJson writes the
 * three keys in a fixed order. Both string adapters are resolved once at construction and shared
 * by reads and writes.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MfaChallengeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MfaChallengeResponse>() {
  /**
   * selectName returns a position in this list, so cases 0 to 2 in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("binding_method",
      "challenge_type", "oob_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bindingMethod")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "challengeType")

  override fun toString(): String = "GeneratedJsonAdapter(MfaChallengeResponse)"

  override fun fromJson(reader: JsonReader): MfaChallengeResponse {
    var bindingMethod: String? = null
    var challengeType: String? = null
    var oobCode: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // binding_method may be absent or null; either way bindingMethod ends up null with no
        // error.
        0 -> bindingMethod = nullableStringAdapter.fromJson(reader)
        1 -> {
          challengeType = stringAdapter.fromJson(reader)
          if (challengeType == null) {
              // An explicit null fails immediately, while a missing challenge_type or oob_code is
              // caught only after endObject by missingProperty.
              throw Util.unexpectedNull("challengeType", "challenge_type", reader)
          }
        }
        2 -> {
          oobCode = stringAdapter.fromJson(reader)
          if (oobCode == null) {
              throw Util.unexpectedNull("oobCode", "oob_code", reader)
          }
        }
      }
    }
    reader.endObject()
    return MfaChallengeResponse(
        bindingMethod = bindingMethod,
        challengeType = challengeType ?: throw Util.missingProperty("challengeType", "challenge_type", reader),
        oobCode = oobCode ?: throw Util.missingProperty("oobCode", "oob_code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MfaChallengeResponse?) {
    if (value_ == null) {
      // Null input is rejected; nullSafe() wraps the adapter so it accepts null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("binding_method")
    nullableStringAdapter.toJson(writer, value_.bindingMethod)
    writer.name("challenge_type")
    stringAdapter.toJson(writer, value_.challengeType)
    writer.name("oob_code")
    stringAdapter.toJson(writer, value_.oobCode)
    writer.endObject()
  }
}
