/*
 * Converts SubmitTaxNumberRequest to and from a JSON object holding one taxNumber string through
 * Moshi. fromJson matches each name against options and reads the value with the shared string
 * adapter. toJson writes the same single field back.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitTaxNumberRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitTaxNumberRequest>() {
  /**
   * selectName returns 0 for taxNumber and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("taxNumber")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "taxNumber")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SubmitTaxNumberRequest").append(')')
  }

  /**
   * Unknown names are skipped together with their values, so extra fields are ignored. A JSON null
   * for taxNumber throws at once. An absent key throws missingProperty only after the object is
   * closed.
   */
  override fun fromJson(reader: JsonReader): SubmitTaxNumberRequest {
    var taxNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          taxNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("taxNumber", "taxNumber", reader)
        }
      }
    }
    reader.endObject()
    return SubmitTaxNumberRequest(
        taxNumber = taxNumber ?: throw Util.missingProperty("taxNumber", "taxNumber", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitTaxNumberRequest?) {
    // Null values are rejected, so callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taxNumber")
    stringAdapter.toJson(writer, value_.taxNumber)
    writer.endObject()
  }
}
