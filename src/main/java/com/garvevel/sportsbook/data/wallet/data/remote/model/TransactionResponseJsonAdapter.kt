/*
 * Converts JSON objects with seven transaction keys to and from TransactionResponse. fromJson
 * reads the keys in any order, keeps each value in a local and clears one bit of mask0 for each
 * key it sees. After the object ends, it uses the plain constructor if all seven keys appeared,
 * and otherwise the reflective default-argument constructor cached in constructorRef. toJson
 * writes all seven keys in a fixed order.
 */
package com.garvevel.sportsbook.data.wallet.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionResponse>() {
  /**
   * The order here fixes the when branches and mask bits below: id is index 0 and bit 0, and
   * balance is index 6 and bit 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "date", "type", "amount",
      "result", "description", "balance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Shared by type and result, just as the string adapter is shared by id, date and description.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  /**
   * Looked up the first time a key is missing and then reused; two threads racing may each look it
   * up, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<TransactionResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TransactionResponse").append(')') }

  override fun fromJson(reader: JsonReader): TransactionResponse {
    var id: String? = null
    var date: String? = null
    var type: Int? = null
    var amount: Double? = null
    var result: Int? = null
    var description: String? = null
    var balance: Double? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          amount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          result = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          balance = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all seven bits, 0 through 6, leaves 0xffffff80, which means every key was present.
    if (mask0 == 0xffffff80.toInt()) {
      return TransactionResponse(
        id = id,
        date = date,
        type = type,
        amount = amount,
        result = result,
        description = description,
        balance = balance
      )
    }
    // Example: a body with only id and amount clears bits 0 and 3, giving 0xfffffff6; the bits
    // still set tell the constructor to use defaults for date, type, result, description and
    // balance.
    val localConstructor = this.constructorRef ?:
        TransactionResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
        String::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
      id,
      date,
      type,
      amount,
      result,
      description,
      balance,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; Moshi's JsonWriter then drops null entries
    // unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("result")
    nullableIntAdapter.toJson(writer, value_.result)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("balance")
    nullableDoubleAdapter.toJson(writer, value_.balance)
    writer.endObject()
  }
}
