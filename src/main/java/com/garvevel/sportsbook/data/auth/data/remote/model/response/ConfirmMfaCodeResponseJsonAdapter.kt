/*
 * Converts the token response to and from JSON with Moshi. fromJson reads keys in any order,
 * checks the three required values, and builds a ConfirmMfaCodeResponse. toJson writes all four
 * keys back in a fixed order. A bitmask records whether refresh_token was present, and that choice
 * selects either the plain constructor or a cached, reflectively found defaults constructor.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfirmMfaCodeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmMfaCodeResponse>() {
  /**
   * selectName returns a position in this list, so cases 0 to 3 in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "access_token", "refresh_token", "token_type", "expires_in")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "refreshToken")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "expiresIn")

  @Volatile private var constructorRef: Constructor<ConfirmMfaCodeResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ConfirmMfaCodeResponse)"

  override fun fromJson(reader: JsonReader): ConfirmMfaCodeResponse {
    var accessToken: String? = null
    var refreshToken: String? = null
    var tokenType: String? = null
    var expiresIn: Long? = null
    // Starting with all bits set means every defaulted parameter is unset. Only bit 1, for
    // refreshToken as the second parameter, is ever cleared.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          accessToken = stringAdapter.fromJson(reader)
          if (accessToken == null) {
              // An explicit JSON null fails here, while an absent key fails later with
              // missingProperty. A repeated key overwrites the earlier value.
              throw Util.unexpectedNull("accessToken", "access_token", reader)
          }
        }
        1 -> {
          refreshToken = nullableStringAdapter.fromJson(reader)
          // This takes the mask from -1 to 0xfffffffd, so even "refresh_token": null counts as
          // supplied and is passed as null rather than replaced by the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          tokenType = stringAdapter.fromJson(reader)
          if (tokenType == null) {
              throw Util.unexpectedNull("tokenType", "token_type", reader)
          }
        }
        3 -> {
          expiresIn = longAdapter.fromJson(reader)
          if (expiresIn == null) {
              throw Util.unexpectedNull("expiresIn", "expires_in", reader)
          }
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffd only when refresh_token appeared. Otherwise it stays -1 and the
    // defaults constructor supplies refreshToken.
    if (mask0 == 0xfffffffd.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return ConfirmMfaCodeResponse(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken",
            "access_token", reader),
            refreshToken = refreshToken,
            tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type",
            reader),
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn",
            "expires_in", reader)
        )
    } else {
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
            ConfirmMfaCodeResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the constructor which parameters to default, and the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            accessToken ?: throw Util.missingProperty("accessToken", "access_token",
                reader),
            refreshToken,
            tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
            expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            mask0,
            null
        )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConfirmMfaCodeResponse?) {
    // Null input is rejected here; wrapping the adapter with nullSafe() lets it accept null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refreshToken)
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.tokenType)
    writer.name("expires_in")
    longAdapter.toJson(writer, value_.expiresIn)
    writer.endObject()
  }
}
