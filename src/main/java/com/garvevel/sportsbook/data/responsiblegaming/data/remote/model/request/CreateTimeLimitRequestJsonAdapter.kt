/*
 * Converts CreateTimeLimitRequest to and from a JSON object with keys product, expiresAt and
 * minutes. fromJson accepts keys in any order, skips unknown ones and records in a bitmask whether
 * expiresAt appeared. If it did, fromJson calls the constructor directly; otherwise it calls a
 * cached, reflectively found defaults constructor so the class's own expiresAt default applies.
 * toJson writes the three keys in a fixed order.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateTimeLimitRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateTimeLimitRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product", "expiresAt", "minutes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "product")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "expiresAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "minutes")

  @Volatile
  private var constructorRef: Constructor<CreateTimeLimitRequest>? = null

  override fun fromJson(reader: JsonReader): CreateTimeLimitRequest {
    var product: String? = null
    var expiresAt: String? = null
    var minutes: Int? = null
    // All bits start set; reading expiresAt clears the bit worth 2, and a bit still set tells the
    // defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "product", reader)
        1 -> {
          // An explicit JSON null still clears the bit, so the object gets null rather than the
          // default.
          expiresAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> minutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minutes",
            "minutes", reader)
      }
    }
    reader.endObject()
    // Equals 0xfffffffd only when expiresAt appeared; product and minutes have no default, so they
    // must be present on either path.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateTimeLimitRequest(
        product = product ?: throw Util.missingProperty("product", "product", reader),
        expiresAt = expiresAt,
        minutes = minutes ?: throw Util.missingProperty("minutes", "minutes", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreateTimeLimitRequest> = this.constructorRef ?:
          CreateTimeLimitRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up signature: the three fields, then mask0 as the extra int,
      // then null for the marker.
      return localConstructor.newInstance(
          product ?: throw Util.missingProperty("product", "product", reader),
          expiresAt,
          minutes ?: throw Util.missingProperty("minutes", "minutes", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateTimeLimitRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    stringAdapter.toJson(writer, value_.product)
    writer.name("expiresAt")
    nullableStringAdapter.toJson(writer, value_.expiresAt)
    writer.name("minutes")
    intAdapter.toJson(writer, value_.minutes)
    writer.endObject()
  }

  /**
   * Capacity 44 is 21 prefix characters, 22 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateTimeLimitRequest").append(')')
    }
}
