/*
 * Converts VerifyDocumentsRequest to and from a JSON object holding one documentId string through
 * Moshi. fromJson matches names against options and reads the value with the string adapter.
 * toJson writes that field back in the same form.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyDocumentsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyDocumentsRequest>() {
  /**
   * selectName maps documentId to index 0; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("documentId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "documentId")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("VerifyDocumentsRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): VerifyDocumentsRequest {
    var documentId: String? = null
    reader.beginObject()
    // Unrecognised fields are skipped. A null documentId fails immediately, and a missing one
    // fails after endObject with missingProperty.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          documentId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("documentId", "documentId", reader)
        }
      }
    }
    reader.endObject()
    return VerifyDocumentsRequest(
        documentId = documentId ?: throw Util.missingProperty("documentId", "documentId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyDocumentsRequest?) {
    // Null input is refused, so nullable output requires wrapping this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documentId")
    stringAdapter.toJson(writer, value_.documentId)
    writer.endObject()
  }
}
