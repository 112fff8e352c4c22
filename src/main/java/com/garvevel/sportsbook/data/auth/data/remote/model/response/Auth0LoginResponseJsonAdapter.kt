/*
 * Converts Auth0LoginResponse to and from JSON, with three required properties and two nullable
 * ones that have constructor defaults. fromJson reads keys in any order into locals and records in
 * a bitmask which defaulted properties actually appeared. If both appeared, it calls the normal
 * constructor. Otherwise it calls Kotlin's synthetic defaults constructor, found once by
 * reflection and cached, and passes the mask so that absent properties take their declared
 * defaults.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Auth0LoginResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Auth0LoginResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token",
      "id_token", "token_type", "expires_in")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  /**
   * Values read through this adapter are not null-checked, so a JSON null for refresh_token or
   * id_token is kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "refreshToken")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "expiresIn")

  @Volatile
  private var constructorRef: Constructor<Auth0LoginResponse>? = null

  override fun fromJson(reader: JsonReader): Auth0LoginResponse {
    var accessToken: String? = null
    var refreshToken: String? = null
    var idToken: String? = null
    var tokenType: String? = null
    var expiresIn: Long? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accessToken = stringAdapter.fromJson(reader)
          if (accessToken == null) {
            throw Util.unexpectedNull("accessToken", "access_token", reader)
          }
        }

        1 -> {
          refreshToken = nullableStringAdapter.fromJson(reader)
          // Bit 1 matches refreshToken's place as parameter 1. Clearing it tells the defaults
          // constructor to use the parsed value, even when that value is null.
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          idToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          tokenType = stringAdapter.fromJson(reader)
          if (tokenType == null) {
            throw Util.unexpectedNull("tokenType", "token_type", reader)
          }
        }

        4 -> {
          expiresIn = longAdapter.fromJson(reader)
          if (expiresIn == null) {
            throw Util.unexpectedNull("expiresIn", "expires_in", reader)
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
    // Clearing bits 2 and 4 from -1 gives -7, which means both optional keys were present. If only
    // refresh_token was present, mask0 is -3 and the reflective path runs, where the still-set bit
    // 2 gives idToken its default.
    if (mask0 == -7) {
      return Auth0LoginResponse(
          accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
              reader),
          refreshToken = refreshToken,
          idToken = idToken,
          tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
          expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader)
      )
    } else {
      // Some defaulted parameters were absent, so go through the synthetic defaults constructor.
      val localConstructor: Constructor<Auth0LoginResponse> = this.constructorRef
          ?: Auth0LoginResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the declared parameters, then the mask, then null for the marker
      // parameter; required properties are still checked for absence before the call.
      return localConstructor.newInstance(
          accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
          refreshToken,
          idToken,
          tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
          expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Auth0LoginResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("refresh_token")
    // A null refresh token is written as JSON null; whether the name and the null reach the output
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.refreshToken)
    writer.name("id_token")
    nullableStringAdapter.toJson(writer, value.idToken)
    writer.name("token_type")
    stringAdapter.toJson(writer, value.tokenType)
    writer.name("expires_in")
    longAdapter.toJson(writer, value.expiresIn)
    writer.endObject()
  }

  /**
   * 40 is a 21-character prefix, an 18-character class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Auth0LoginResponse").append(')')
    }
}
