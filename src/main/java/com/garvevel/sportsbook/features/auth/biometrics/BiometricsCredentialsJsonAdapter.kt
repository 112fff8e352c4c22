/*
 * Converts BiometricsCredentials to and from a JSON object with username, password and
 * encryptTimestamp keys. fromJson reads each field into a nullable local while walking the object.
 * It builds the data class only after endObject. So explicit nulls fail as soon as they are read,
 * and missing keys fail at the end. toJson writes the three fields in a fixed order and rejects a
 * null value.
 */
package com.garvevel.sportsbook.features.auth.biometrics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // maps to the following JSON format:
 * {
 *     "username": "name_string",
 *     "password": "password_string",
 *     "encryptTimestamp": 123456
 * }
 * ```
 */
class BiometricsCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<BiometricsCredentials>() {
  /**
   * The position of each name here is the case number selectName returns in fromJson, so
   * reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password",
      "encryptTimestamp")

  /**
   * One String adapter serves both username and password.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "encryptTimestamp")

  override fun toString(): String = "GeneratedJsonAdapter(BiometricsCredentials)"

  override fun fromJson(reader: JsonReader): BiometricsCredentials {
    reader.beginObject()
    var username: String? = null
    var password: String? = null
    var encryptTimestamp: Long? = null
    while (reader.hasNext()) {
      // selectName returns the index in options of a matched name, or -1 for any other key. A
      // repeated key lets its later value overwrite the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here at once rather than being treated as a missing key.
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
        }

        1 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
        }

        2 -> {
          encryptTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "encryptTimestamp", "encryptTimestamp", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which becomes a missing-property error; for
    // example {"username":"a","password":"b"} fails on encryptTimestamp.
    return BiometricsCredentials(
        username = username ?: throw Util.missingProperty("username", "username", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        encryptTimestamp = encryptTimestamp ?: throw Util.missingProperty("encryptTimestamp",
            "encryptTimestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BiometricsCredentials?) {
    // Callers that need to write null must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("encryptTimestamp")
    longAdapter.toJson(writer, value_.encryptTimestamp)
    writer.endObject()
  }
}
