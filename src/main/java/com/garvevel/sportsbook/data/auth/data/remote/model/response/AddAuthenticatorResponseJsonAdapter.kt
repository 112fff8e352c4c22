/*
 * Converts AddAuthenticatorResponse to and from a JSON object whose four keys, authenticator_type,
 * binding_method, oob_channel and oob_code, each carry a required string. fromJson gathers values
 * into nullable locals as keys arrive in any order and skips unknown keys. After endObject it
 * checks that all four were seen, and only then calls the constructor. toJson emits the four keys
 * in that same fixed order through the one shared string adapter.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddAuthenticatorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddAuthenticatorResponse>() {
  /**
   * selectName returns a key's position in this list, so authenticator_type goes to branch 0 and
   * oob_code to branch 3; reordering the list without changing the when branches would misroute
   * values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authenticator_type",
      "binding_method", "oob_channel", "oob_code")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "authenticatorType")

  override fun fromJson(reader: JsonReader): AddAuthenticatorResponse {
    var authenticatorType: String? = null
    var bindingMethod: String? = null
    var oobChannel: String? = null
    var oobCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          authenticatorType = stringAdapter.fromJson(reader)
          // A present key holding JSON null fails at once, with both the property name and the
          // JSON key in the error.
          if (authenticatorType == null) {
            throw Util.unexpectedNull("authenticatorType", "authenticator_type", reader)
          }
        }

        1 -> {
          bindingMethod = stringAdapter.fromJson(reader)
          if (bindingMethod == null) {
            throw Util.unexpectedNull("bindingMethod", "binding_method", reader)
          }
        }

        2 -> {
          oobChannel = stringAdapter.fromJson(reader)
          if (oobChannel == null) {
            throw Util.unexpectedNull("oobChannel", "oob_channel", reader)
          }
        }

        3 -> {
          oobCode = stringAdapter.fromJson(reader)
          if (oobCode == null) {
            throw Util.unexpectedNull("oobCode", "oob_code", reader)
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
    // Absent keys are caught only here, after the whole object is consumed. If several are
    // missing, the first in argument order is reported, so authenticatorType is reported before
    // oobCode.
    return AddAuthenticatorResponse(
        authenticatorType = authenticatorType ?: throw Util.missingProperty("authenticatorType",
            "authenticator_type", reader),
        bindingMethod = bindingMethod ?: throw Util.missingProperty("bindingMethod",
            "binding_method", reader),
        oobChannel = oobChannel ?: throw Util.missingProperty("oobChannel", "oob_channel", reader),
        oobCode = oobCode ?: throw Util.missingProperty("oobCode", "oob_code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddAuthenticatorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authenticator_type")
    stringAdapter.toJson(writer, value.authenticatorType)
    writer.name("binding_method")
    stringAdapter.toJson(writer, value.bindingMethod)
    writer.name("oob_channel")
    stringAdapter.toJson(writer, value.oobChannel)
    writer.name("oob_code")
    stringAdapter.toJson(writer, value.oobCode)
    writer.endObject()
  }

  /**
   * 46 is the exact length: a 21-character prefix, a 24-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AddAuthenticatorResponse").append(')')
    }
}
