/*
 * Converts KycDataRequest.AddressInfo to and from a JSON object with the keys addressLine1,
 * addressLine2, city, zipCode and state, reading and writing each value through Moshi's String
 * adapters. On read, addressLine1, city, zipCode and state must be present and non-null, while
 * addressLine2 may be null or absent. A bit mask records whether addressLine2 was seen, and that
 * decides between the plain constructor and a reflective default-argument constructor. toJson
 * writes all five keys in a fixed order, including addressLine2 when it is null.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KycDataRequest_AddressInfoJsonAdapter(moshi: Moshi) : JsonAdapter<KycDataRequest.AddressInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("addressLine1", "addressLine2",
      "city", "zipCode", "state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "addressLine1")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "addressLine2")

  @Volatile
  private var constructorRef: Constructor<KycDataRequest.AddressInfo>? = null

  override fun fromJson(reader: JsonReader): KycDataRequest.AddressInfo {
    var addressLine1: String? = null
    var addressLine2: String? = null
    var city: String? = null
    var zipCode: String? = null
    var state: String? = null
    // All bits start set, which marks every parameter as taking its default. Only bit 1 (value 2),
    // which belongs to addressLine2, is ever cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped, both name and value, so extra fields don't fail parsing. If
          // a known key repeats, the last value wins.
          reader.skipName()
          reader.skipValue()
        }
        0 -> addressLine1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressLine1",
            "addressLine1", reader)
        1 -> {
          addressLine2 = nullableStringAdapter.fromJson(reader)
          // The bit is cleared whether the value is a string or null: -1 and 0xfffffffd gives
          // 0xfffffffd (-3). So an explicit null still overrides the class default.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
        3 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode", "zipCode", reader)
        4 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
      }
    }
    reader.endObject()
    // If addressLine2 was seen, the mask equals -3 and the ordinary constructor is used. If it was
    // not seen, the mask is still -1 and the default path runs.
    return if (mask == 0xfffffffd.toInt()) {
      @Suppress("UNCHECKED_CAST") KycDataRequest.AddressInfo(
          addressLine1 =
          addressLine1 ?: throw Util.missingProperty("addressLine1", "addressLine1", reader),
          addressLine2 = addressLine2,
          city = city ?: throw Util.missingProperty("city", "city", reader),
          zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
          state = state ?: throw Util.missingProperty("state", "state", reader)
      )
    } else {
      // The extra Int and marker parameters select Kotlin's synthetic constructor. It uses the
      // class's default for each defaulted parameter whose mask bit is set, which here is
      // addressLine2.
      val localConstructor: Constructor<KycDataRequest.AddressInfo> = this.constructorRef ?:
          KycDataRequest.AddressInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          addressLine1 ?: throw Util.missingProperty("addressLine1", "addressLine1", reader),
          addressLine2,
          city ?: throw Util.missingProperty("city", "city", reader),
          zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
          state ?: throw Util.missingProperty("state", "state", reader),
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KycDataRequest.AddressInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressLine1")
    stringAdapter.toJson(writer, value_.addressLine1)
    writer.name("addressLine2")
    nullableStringAdapter.toJson(writer, value_.addressLine2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("zipCode")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("KycDataRequest.AddressInfo").append(')') }
}
