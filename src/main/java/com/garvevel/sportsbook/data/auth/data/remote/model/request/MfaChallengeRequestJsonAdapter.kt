/*
 * Reads and writes MfaChallengeRequest as a JSON object whose keys challenge_type, client_id and
 * mfa_token each hold a required string. fromJson collects the values into locals as keys arrive
 * in any order and skips unknown keys. Once the object ends, it builds the request, and only if
 * all three were seen. toJson writes the three keys in a fixed order, and one shared string
 * adapter serves every field.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MfaChallengeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MfaChallengeRequest>() {
  /**
   * Key order here fixes the indexes selectName returns: challenge_type is 0, client_id 1,
   * mfa_token 2, and any unlisted key gives -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("challenge_type", "client_id", "mfa_token")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "challengeType")

  override fun fromJson(reader: JsonReader): MfaChallengeRequest {
    var challengeType: String? = null
    var clientId: String? = null
    var mfaToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          challengeType = stringAdapter.fromJson(reader)
          // A key that is present but holds JSON null fails here, at once, rather than at the
          // missing-property check after the object ends.
          if (challengeType == null) {
            throw Util.unexpectedNull("challengeType", "challenge_type", reader)
          }
        }

        1 -> {
          clientId = stringAdapter.fromJson(reader)
          if (clientId == null) {
            throw Util.unexpectedNull("clientId", "client_id", reader)
          }
        }

        2 -> {
          mfaToken = stringAdapter.fromJson(reader)
          if (mfaToken == null) {
            throw Util.unexpectedNull("mfaToken", "mfa_token", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value, and a key never seen throws here, so the constructor
    // only ever receives non-null strings.
    return MfaChallengeRequest(
        challengeType = challengeType ?: throw Util.missingProperty("challengeType",
            "challenge_type", reader),
        clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
        mfaToken = mfaToken ?: throw Util.missingProperty("mfaToken", "mfa_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MfaChallengeRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenge_type")
    stringAdapter.toJson(writer, value.challengeType)
    writer.name("client_id")
    stringAdapter.toJson(writer, value.clientId)
    writer.name("mfa_token")
    stringAdapter.toJson(writer, value.mfaToken)
    writer.endObject()
  }

  /**
   * The capacity 41 is the exact length: a 21-character prefix, a 19-character class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MfaChallengeRequest").append(')')
    }
}
