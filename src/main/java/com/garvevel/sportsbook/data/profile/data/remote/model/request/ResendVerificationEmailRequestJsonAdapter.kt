/*
 * Serialises ResendVerificationEmailRequest as a JSON object with a single string key, clientId,
 * and parses it back. Reading ignores any other keys and throws if clientId is absent or null.
 * Writing emits exactly that one key and rejects a null request object.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResendVerificationEmailRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResendVerificationEmailRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clientId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "clientId")

  override fun fromJson(reader: JsonReader): ResendVerificationEmailRequest {
    var clientId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "clientId",
            reader)
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object has been read. So an object that carries only
    // unknown keys still reaches this throw.
    return ResendVerificationEmailRequest(
        clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResendVerificationEmailRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientId")
    stringAdapter.toJson(writer, value_.clientId)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ResendVerificationEmailRequest").append(')') }
}
