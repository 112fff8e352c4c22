/*
 * Reads and writes KycDataRequest.Identity as a JSON object with the string keys firstName,
 * lastName, dateOfBirth and ssnLast4, all through one shared String adapter. fromJson collects
 * each field into a local, skips unrecognised keys, and builds the object once the closing brace
 * has been consumed. toJson writes the four keys in a fixed order. All four fields are required:
 * an explicit null throws inside the loop, and an absent key throws when the object is built.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KycDataRequest_IdentityJsonAdapter(moshi: Moshi) : JsonAdapter<KycDataRequest.Identity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
      "dateOfBirth", "ssnLast4")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "firstName")

  override fun fromJson(reader: JsonReader): KycDataRequest.Identity {
    var firstName: String? = null
    var lastName: String? = null
    var dateOfBirth: String? = null
    var ssnLast4: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not one of the four.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Values are accepted as plain strings. No format check on dateOfBirth and no length check
        // on ssnLast4 happens here.
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName",
            reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName",
            reader)
        2 -> dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth",
            "dateOfBirth", reader)
        3 -> ssnLast4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssnLast4", "ssnLast4",
            reader)
      }
    }
    reader.endObject()
    // Missing-property errors are raised only after endObject. They report the first absent field
    // in constructor order.
    return KycDataRequest.Identity(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
        ssnLast4 = ssnLast4 ?: throw Util.missingProperty("ssnLast4", "ssnLast4", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KycDataRequest.Identity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("ssnLast4")
    stringAdapter.toJson(writer, value_.ssnLast4)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("KycDataRequest.Identity").append(')') }
}
