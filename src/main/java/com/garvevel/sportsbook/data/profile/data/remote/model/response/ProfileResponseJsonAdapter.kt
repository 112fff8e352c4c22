/*
 * Converts ProfileResponse to and from JSON through Moshi. fromJson walks one JSON object and
 * matches each key against options by index. It hands each value to a per-type delegate adapter
 * built once in the constructor, then builds the result from locals. toJson writes all fourteen
 * keys in a fixed order through the same delegates, so fields of one type share an adapter: the
 * String adapter serves nine.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponse>() {
  /**
   * The order here fixes the index selectName returns, from "playerId" at 0 to "ssnLast4" at 13.
   * The branches in fromJson depend on it, so inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("playerId",
      "nickName", "email", "phoneNumber", "firstName", "lastName", "dateOfBirth", "address",
      "constraints", "mfaMethods", "secureInfo", "isTaxNumberCollected", "registrationDate",
      "ssnLast4")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "playerId")

  private val nullableAddressInfoResponseAdapter: JsonAdapter<AddressInfoResponse?> =
      moshi.adapter(AddressInfoResponse::class.java, emptySet(), "address")

  private val nullableConstraintsResponseAdapter: JsonAdapter<ConstraintsResponse?> =
      moshi.adapter(ConstraintsResponse::class.java, emptySet(), "constraints")

  /**
   * Types.newParameterizedType builds List<MfaMethodResponse> so Moshi knows the element type;
   * List::class.java alone would not carry it.
   */
  private val nullableListOfMfaMethodResponseAdapter:
      JsonAdapter<List<MfaMethodResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      MfaMethodResponse::class.java), emptySet(), "mfaMethods")

  private val nullableSecureInfoResponseAdapter: JsonAdapter<SecureInfoResponse?> =
      moshi.adapter(SecureInfoResponse::class.java, emptySet(), "secureInfo")

  /**
   * javaObjectType asks for the boxed Boolean adapter, which accepts JSON null; the primitive
   * boolean adapter would reject it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isTaxNumberCollected")

  override fun fromJson(reader: JsonReader): ProfileResponse {
    // Every local starts null, so a key absent from the input yields a null property, and a key
    // that appears twice keeps its last value.
    var playerId: String? = null
    var nickName: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var dateOfBirth: String? = null
    var address: AddressInfoResponse? = null
    var constraints: ConstraintsResponse? = null
    var mfaMethods: List<MfaMethodResponse>? = null
    var secureInfo: SecureInfoResponse? = null
    var isTaxNumberCollected: Boolean? = null
    var registrationDate: String? = null
    var ssnLast4: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's position in options, or -1 when the key is not listed there.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the whole value, including nested objects or arrays, keeps
          // the reader aligned on the next key.
          reader.skipValue()
        }
        // The nullable delegates return null for a JSON null, so {"email":null} gives the same
        // result as leaving email out.
        0 -> playerId = this.nullableStringAdapter.fromJson(reader)
        1 -> nickName = this.nullableStringAdapter.fromJson(reader)
        2 -> email = this.nullableStringAdapter.fromJson(reader)
        3 -> phoneNumber = this.nullableStringAdapter.fromJson(reader)
        4 -> firstName = this.nullableStringAdapter.fromJson(reader)
        5 -> lastName = this.nullableStringAdapter.fromJson(reader)
        6 -> dateOfBirth = this.nullableStringAdapter.fromJson(reader)
        7 -> address = this.nullableAddressInfoResponseAdapter.fromJson(reader)
        8 -> constraints = this.nullableConstraintsResponseAdapter.fromJson(reader)
        9 -> mfaMethods = this.nullableListOfMfaMethodResponseAdapter.fromJson(reader)
        10 -> secureInfo = this.nullableSecureInfoResponseAdapter.fromJson(reader)
        11 -> isTaxNumberCollected = this.nullableBooleanAdapter.fromJson(reader)
        12 -> registrationDate = this.nullableStringAdapter.fromJson(reader)
        13 -> ssnLast4 = this.nullableStringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // No required-field check is made, because every constructor parameter accepts null.
    return ProfileResponse(
      playerId = playerId,
      nickName = nickName,
      email = email,
      phoneNumber = phoneNumber,
      firstName = firstName,
      lastName = lastName,
      dateOfBirth = dateOfBirth,
      address = address,
      constraints = constraints,
      mfaMethods = mfaMethods,
      secureInfo = secureInfo,
      isTaxNumberCollected = isTaxNumberCollected,
      registrationDate = registrationDate,
      ssnLast4 = ssnLast4
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileResponse?) {
    // A null ProfileResponse cannot be written by this adapter directly.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null. Whether a null shows up as "key":null or
    // is dropped depends on the writer's serializeNulls setting.
    writer.name("playerId")
    this.nullableStringAdapter.toJson(writer, value_.playerId)
    writer.name("nickName")
    this.nullableStringAdapter.toJson(writer, value_.nickName)
    writer.name("email")
    this.nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phoneNumber")
    this.nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("firstName")
    this.nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    this.nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("dateOfBirth")
    this.nullableStringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("address")
    this.nullableAddressInfoResponseAdapter.toJson(writer, value_.address)
    writer.name("constraints")
    this.nullableConstraintsResponseAdapter.toJson(writer, value_.constraints)
    writer.name("mfaMethods")
    this.nullableListOfMfaMethodResponseAdapter.toJson(writer, value_.mfaMethods)
    writer.name("secureInfo")
    this.nullableSecureInfoResponseAdapter.toJson(writer, value_.secureInfo)
    writer.name("isTaxNumberCollected")
    this.nullableBooleanAdapter.toJson(writer, value_.isTaxNumberCollected)
    writer.name("registrationDate")
    this.nullableStringAdapter.toJson(writer, value_.registrationDate)
    writer.name("ssnLast4")
    this.nullableStringAdapter.toJson(writer, value_.ssnLast4)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact length of "GeneratedJsonAdapter(ProfileResponse)": 21 + 15 + 1.
   * The buffer therefore never grows.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProfileResponse").append(')')
    }
}
