/*
 * Maps KycDataRequest.TermsAndConditions to and from a JSON object that holds three boolean
 * consent flags: termsAndConditionsConsent, allowedAgeConsent and
 * correctDataAndNotProhibitedPersonConsent. One Boolean adapter serves all three. fromJson reads
 * the keys in any order, skips unknown ones, and requires each flag to be present and non-null.
 * toJson writes the flags back in the declared order.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KycDataRequest_TermsAndConditionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<KycDataRequest.TermsAndConditions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("termsAndConditionsConsent",
      "allowedAgeConsent", "correctDataAndNotProhibitedPersonConsent")

  /**
   * The adapter is requested for Boolean::class.java and shared by all three flags. The annotation
   * set is empty, so no qualifier applies.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "termsAndConditionsConsent")

  override fun fromJson(reader: JsonReader): KycDataRequest.TermsAndConditions {
    var termsAndConditionsConsent: Boolean? = null
    var allowedAgeConsent: Boolean? = null
    var correctDataAndNotProhibitedPersonConsent: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null fails here, with the key name in the error, rather than leaving the local
        // unset to fail later as missing.
        0 -> termsAndConditionsConsent = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("termsAndConditionsConsent", "termsAndConditionsConsent", reader)
        1 -> allowedAgeConsent = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("allowedAgeConsent", "allowedAgeConsent", reader)
        2 -> correctDataAndNotProhibitedPersonConsent = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("correctDataAndNotProhibitedPersonConsent",
            "correctDataAndNotProhibitedPersonConsent", reader)
      }
    }
    reader.endObject()
    // Only presence is checked here. A value of false is accepted for every flag, so nothing in
    // this adapter requires consent to be true.
    return KycDataRequest.TermsAndConditions(
        termsAndConditionsConsent = termsAndConditionsConsent ?: throw
            Util.missingProperty("termsAndConditionsConsent", "termsAndConditionsConsent", reader),
        allowedAgeConsent = allowedAgeConsent ?: throw
            Util.missingProperty("allowedAgeConsent", "allowedAgeConsent", reader),
        correctDataAndNotProhibitedPersonConsent =
        correctDataAndNotProhibitedPersonConsent ?: throw
        Util.missingProperty("correctDataAndNotProhibitedPersonConsent",
        "correctDataAndNotProhibitedPersonConsent", reader)
    )
  }

  /**
   * A null value must be handled by a nullSafe wrapper. Otherwise each of the three keys is
   * written unconditionally.
   */
  override fun toJson(writer: JsonWriter, value_: KycDataRequest.TermsAndConditions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("termsAndConditionsConsent")
    booleanAdapter.toJson(writer, value_.termsAndConditionsConsent)
    writer.name("allowedAgeConsent")
    booleanAdapter.toJson(writer, value_.allowedAgeConsent)
    writer.name("correctDataAndNotProhibitedPersonConsent")
    booleanAdapter.toJson(writer, value_.correctDataAndNotProhibitedPersonConsent)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("KycDataRequest.TermsAndConditions").append(')') }
}
