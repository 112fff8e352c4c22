/*
 * Converts the personal-info block of a KYC response between JSON and KycDataResponse.PersonalInfo
 * by handing each of its four keys to an adapter for the nested type. fromJson matches each
 * incoming key against options, reads its value with the matching adapter, and builds the object
 * only after the closing brace is consumed. toJson writes the same four keys in a fixed order. The
 * nested adapters are looked up once from the Moshi instance when this adapter is constructed and
 * are reused on every call.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KycDataResponse_PersonalInfoJsonAdapter(moshi: Moshi) : JsonAdapter<KycDataResponse.PersonalInfo>() {
  /**
   * The key order here fixes the indices selectName returns below, so "identity" is 0 and "email"
   * is 3. Reordering this list without reordering the when branches would send values to the wrong
   * adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identity", "address", "phone",
      "email")

  /**
   * Because these adapters are nullable, a JSON null becomes a null field instead of an error.
   */
  private val nullableIdentityInfoAdapter: JsonAdapter<KycDataResponse.PersonalInfo.IdentityInfo?>
      = moshi.adapter<KycDataResponse.PersonalInfo.IdentityInfo?>(
      KycDataResponse.PersonalInfo.IdentityInfo::class.java, emptySet(), "identity")

  private val nullableAddressInfoResponseAdapter: JsonAdapter<AddressInfoResponse?> =
      moshi.adapter<AddressInfoResponse?>(AddressInfoResponse::class.java, emptySet(),
      "address")

  private val nullablePhoneInfoAdapter: JsonAdapter<KycDataResponse.PersonalInfo.PhoneInfo?> =
      moshi.adapter<KycDataResponse.PersonalInfo.PhoneInfo?>(
      KycDataResponse.PersonalInfo.PhoneInfo::class.java, emptySet(), "phone")

  private val nullableEmailInfoAdapter: JsonAdapter<KycDataResponse.PersonalInfo.EmailInfo?> =
      moshi.adapter<KycDataResponse.PersonalInfo.EmailInfo?>(
      KycDataResponse.PersonalInfo.EmailInfo::class.java, emptySet(), "email")

  override fun toString(): String = "GeneratedJsonAdapter(KycDataResponse.PersonalInfo)"

  override fun fromJson(reader: JsonReader): KycDataResponse.PersonalInfo {
    // Each field starts as null, so a key missing from the object stays null in the result. If a
    // key appears twice, the later value overwrites the earlier one.
    var identity: KycDataResponse.PersonalInfo.IdentityInfo? = null
    var address: AddressInfoResponse? = null
    var phone: KycDataResponse.PersonalInfo.PhoneInfo? = null
    var email: KycDataResponse.PersonalInfo.EmailInfo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 without consuming the unknown name. Both the name and its whole
          // value, nested or not, must be skipped before the loop can advance.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          identity = nullableIdentityInfoAdapter.fromJson(reader)
        }
        1 -> {
          address = nullableAddressInfoResponseAdapter.fromJson(reader)
        }
        2 -> {
          phone = nullablePhoneInfoAdapter.fromJson(reader)
        }
        3 -> {
          email = nullableEmailInfoAdapter.fromJson(reader)
        }
        else -> {
          // Unknown name, ignore it.
        }
      }
    }
    reader.endObject()
    return KycDataResponse.PersonalInfo(
        identity = identity,
        address = address,
        phone = phone,
        email = email
      )
  }

  override fun toJson(writer: JsonWriter, value_: KycDataResponse.PersonalInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether null entries appear in the output
    // depends on the writer's serializeNulls setting.
    writer.name("identity")
    nullableIdentityInfoAdapter.toJson(writer, value_.identity)
    writer.name("address")
    nullableAddressInfoResponseAdapter.toJson(writer, value_.address)
    writer.name("phone")
    nullablePhoneInfoAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableEmailInfoAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
