/*
 * Converts the JSON form of a rewards hub promo to a NetworkRewardsHubPromo and back. The
 * constructor asks the given Moshi for one delegate adapter per value type, and both directions
 * reuse those adapters. fromJson walks the object once, matches each key against a fixed name
 * table and keeps each value in a local nullable variable. Required fields are checked only after
 * the whole object has been read. toJson writes all twelve keys in the table's order.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkRewardsHubPromoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkRewardsHubPromo>() {
  /**
   * Each name's position here is the index that selectName returns, and the when branches in
   * fromJson use these indices directly. Inserting or reordering a name means renumbering those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaignId", "contentId", "name",
      "trigger", "requiresOptIn", "startsAt", "expiresAt", "usedAt", "type", "hasOptedIn",
      "activationProgress", "details")

  /**
   * The last argument only names the field in Moshi's lookup error messages.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "campaignId")

  /**
   * contentId, name, trigger, expiresAt and usedAt all share this adapter, although only contentId
   * is named here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contentId")

  /**
   * requiresOptIn and hasOptedIn both use this non-null Boolean adapter, and fromJson treats both
   * fields as required.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "requiresOptIn")

  /**
   * startsAt and type, the two required text fields, both use this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startsAt")

  /**
   * Nested objects are decoded by whatever adapter Moshi resolves for the class, and a JSON null
   * leaves the field null.
   */
  private val nullablePromoActivationProgressAdapter: JsonAdapter<NetworkRewardsHubPromo.PromoActivationProgress?>
      =
      moshi.adapter(NetworkRewardsHubPromo.PromoActivationProgress::class.java, emptySet(),
      "activationProgress")

  private val nullableNetworkPromoDetailsAdapter: JsonAdapter<NetworkRewardsHubPromo.NetworkPromoDetails?>
      = moshi.adapter(NetworkRewardsHubPromo.NetworkPromoDetails::class.java, emptySet(), "details")

  public override fun toString(): String = "GeneratedJsonAdapter(NetworkRewardsHubPromo)"

  public override fun fromJson(reader: JsonReader): NetworkRewardsHubPromo {
    // Every field starts null, so a required field that is still null after the loop means its key
    // never appeared.
    var campaignId: Long? = null
    var contentId: String? = null
    var name: String? = null
    var trigger: String? = null
    var requiresOptIn: Boolean? = null
    var startsAt: String? = null
    var expiresAt: String? = null
    var usedAt: String? = null
    var type: String? = null
    var hasOptedIn: Boolean? = null
    var activationProgress: NetworkRewardsHubPromo.PromoActivationProgress? = null
    var details: NetworkRewardsHubPromo.NetworkPromoDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value: with two startsAt entries, the last one wins.
      when (reader.selectName(options)) {
        0 -> campaignId = nullableLongAdapter.fromJson(reader)
        1 -> contentId = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> trigger = nullableStringAdapter.fromJson(reader)
        // A key that is present with a JSON null fails here with unexpectedNull. A key that is
        // absent is caught only at construction, with missingProperty.
        4 -> requiresOptIn = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requiresOptIn", "requiresOptIn", reader)
        5 -> startsAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startsAt",
            "startsAt", reader)
        6 -> expiresAt = nullableStringAdapter.fromJson(reader)
        7 -> usedAt = nullableStringAdapter.fromJson(reader)
        8 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        9 -> hasOptedIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasOptedIn",
            "hasOptedIn", reader)
        10 -> activationProgress = nullablePromoActivationProgressAdapter.fromJson(reader)
        11 -> details = nullableNetworkPromoDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"requiresOptIn":true,"startsAt":"s","type":"t"} sets three fields and leaves
    // hasOptedIn null, so construction throws missingProperty for hasOptedIn. The optional fields
    // simply stay null.
    return NetworkRewardsHubPromo(
        campaignId = campaignId,
        contentId = contentId,
        name = name,
        trigger = trigger,
        requiresOptIn = requiresOptIn ?: throw Util.missingProperty("requiresOptIn",
            "requiresOptIn", reader),
        startsAt = startsAt ?: throw Util.missingProperty("startsAt", "startsAt", reader),
        expiresAt = expiresAt,
        usedAt = usedAt,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        hasOptedIn = hasOptedIn ?: throw Util.missingProperty("hasOptedIn", "hasOptedIn", reader),
        activationProgress = activationProgress,
        details = details
    )
  }

  /**
   * Every key is written, including optional ones whose value is null. Whether a name with a null
   * value appears in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: NetworkRewardsHubPromo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaignId")
    nullableLongAdapter.toJson(writer, value_.campaignId)
    writer.name("contentId")
    nullableStringAdapter.toJson(writer, value_.contentId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("trigger")
    nullableStringAdapter.toJson(writer, value_.trigger)
    writer.name("requiresOptIn")
    booleanAdapter.toJson(writer, value_.requiresOptIn)
    writer.name("startsAt")
    stringAdapter.toJson(writer, value_.startsAt)
    writer.name("expiresAt")
    nullableStringAdapter.toJson(writer, value_.expiresAt)
    writer.name("usedAt")
    nullableStringAdapter.toJson(writer, value_.usedAt)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("hasOptedIn")
    booleanAdapter.toJson(writer, value_.hasOptedIn)
    writer.name("activationProgress")
    nullablePromoActivationProgressAdapter.toJson(writer, value_.activationProgress)
    writer.name("details")
    nullableNetworkPromoDetailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
