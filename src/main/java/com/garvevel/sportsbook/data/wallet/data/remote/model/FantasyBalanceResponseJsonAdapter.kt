/*
 * Converts a JSON object holding a single winnings number to and from FantasyBalanceResponse.
 * fromJson reads the object and records in a bitmask whether the winnings key appeared. It then
 * builds the value through the plain constructor, or, when the key was absent, through the Kotlin
 * default-argument constructor, which it finds by reflection and caches in constructorRef. toJson
 * writes the object back.
 */
package com.garvevel.sportsbook.data.wallet.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FantasyBalanceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FantasyBalanceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("winnings")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "winnings")

  @Volatile
  private var constructorRef: Constructor<FantasyBalanceResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FantasyBalanceResponse").append(')') }

  override fun fromJson(reader: JsonReader): FantasyBalanceResponse {
    var winnings: Double? = null
    // Starts with every bit set; bit 0 is cleared once winnings is read, even as an explicit null,
    // so a set bit means the key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          winnings = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return FantasyBalanceResponse(
        winnings = winnings
      )
    }
    // Reached only when winnings was missing: mask0 stays -1, so the default-argument constructor
    // uses the declared default for winnings.
    val localConstructor = this.constructorRef ?:
        FantasyBalanceResponse::class.java.getDeclaredConstructor(Double::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
      winnings,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FantasyBalanceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("winnings")
    nullableDoubleAdapter.toJson(writer, value_.winnings)
    writer.endObject()
  }
}
