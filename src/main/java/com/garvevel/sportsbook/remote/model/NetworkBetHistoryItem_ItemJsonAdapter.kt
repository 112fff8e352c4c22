/*
 * Converts one selection of a bet history record between JSON and NetworkBetHistoryItem.Item. The
 * outer record's List<Item> adapter asks Moshi for this element type. Child adapters are built
 * once from the given Moshi. fromJson fills nullable locals keyed by the options index and checks
 * the required properties after the object closes, and toJson writes all thirteen properties in
 * options order. Nine of the thirteen properties are required; only cancelReason, event,
 * statIdentifier and entity may be null or absent.
 */
package com.garvevel.sportsbook.remote.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.garvevel.sportsbook.signalr.models.scoreboards.NetworkEvent

@StabilityInferred(parameters = 0)
public class NetworkBetHistoryItem_ItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkBetHistoryItem.Item>() {
  /**
   * The index order here drives the when branches in fromJson: cancelReason is 0, selectionId is 8
   * and entity is 12. This list differs from the outer record's, so indices do not carry over
   * between the two adapters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cancelReason", "eventId", "event",
      "eventStartTime", "isResettled", "marketId", "odds", "result", "selectionId", "sportId",
      "statIdentifier", "translations", "entity")

  /**
   * The boxed Integer class lets cancelReason accept JSON null, unlike result, which goes through
   * the primitive intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cancelReason")

  /**
   * Serves both eventId and sportId, which are read as 64-bit values and are both required.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "eventId")

  /**
   * NetworkEvent comes from the signalr scoreboards package; a null or missing event is accepted.
   */
  private val nullableNetworkEventAdapter: JsonAdapter<NetworkEvent?> =
      moshi.adapter(NetworkEvent::class.java, emptySet(), "event")

  /**
   * Shared by eventStartTime, marketId and selectionId, so the start time stays a raw string here
   * with no date parsing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventStartTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isResettled")

  private val networkOddsAdapter: JsonAdapter<NetworkOdds> =
      moshi.adapter(NetworkOdds::class.java, emptySet(), "odds")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "result")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "statIdentifier")

  private val translationsAdapter:
      JsonAdapter<NetworkBetHistoryItem.Item.Translations> =
      moshi.adapter(NetworkBetHistoryItem.Item.Translations::class.java, emptySet(), "translations")

  private val nullableEntityAdapter: JsonAdapter<NetworkBetHistoryItem.Item.Entity?> =
      moshi.adapter(NetworkBetHistoryItem.Item.Entity::class.java, emptySet(), "entity")

  /**
   * An explicit null in a required field throws unexpectedNull at once, while a missing key throws
   * missingProperty only after endObject. For example, an object lacking sportId is read to its
   * end and then rejected.
   */
  @Suppress("UNCHECKED_CAST", "DEPRECATION", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): NetworkBetHistoryItem.Item {
    var cancelReason: Int? = null
    var eventId: Long? = null
    var event: NetworkEvent? = null
    var eventStartTime: String? = null
    var isResettled: Boolean? = null
    var marketId: String? = null
    var odds: NetworkOdds? = null
    var result: Int? = null
    var selectionId: String? = null
    var sportId: Long? = null
    var statIdentifier: String? = null
    var translations: NetworkBetHistoryItem.Item.Translations? = null
    var entity: NetworkBetHistoryItem.Item.Entity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cancelReason = nullableIntAdapter.fromJson(reader)

        1 -> eventId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "eventId",
            reader)

        2 -> event = nullableNetworkEventAdapter.fromJson(reader)

        3 -> eventStartTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventStartTime",
            "eventStartTime", reader)

        // isResettled has no default, so an object without it is rejected rather than read as
        // false.
        4 -> isResettled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isResettled",
            "isResettled", reader)

        5 -> marketId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketId",
            "marketId", reader)

        6 -> odds = networkOddsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("odds", "odds",
            reader)

        7 -> result = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
            reader)

        8 -> selectionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectionId",
            "selectionId", reader)

        9 -> sportId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sportId", "sportId",
            reader)

        10 -> statIdentifier = nullableStringAdapter.fromJson(reader)

        // A JSON null for translations throws here, so a selection without a translations object
        // cannot be decoded.
        11 -> translations = translationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translations",
            "translations", reader)

        12 -> entity = nullableEntityAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Each unknown name is consumed together with its value so the loop can move on to the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The argument order fixes which missing property is reported when several are absent: eventId
    // is checked before eventStartTime, and so on down the list.
    return NetworkBetHistoryItem.Item(
        cancelReason = cancelReason,
        eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
        event = event,
        eventStartTime = eventStartTime ?: throw Util.missingProperty("eventStartTime",
            "eventStartTime", reader),
        isResettled = isResettled ?: throw Util.missingProperty("isResettled", "isResettled",
            reader),
        marketId = marketId ?: throw Util.missingProperty("marketId", "marketId", reader),
        odds = odds ?: throw Util.missingProperty("odds", "odds", reader),
        result = result ?: throw Util.missingProperty("result", "result", reader),
        selectionId = selectionId ?: throw Util.missingProperty("selectionId", "selectionId",
            reader),
        sportId = sportId ?: throw Util.missingProperty("sportId", "sportId", reader),
        statIdentifier = statIdentifier,
        translations = translations ?: throw Util.missingProperty("translations", "translations",
            reader),
        entity = entity
    )
  }

  /**
   * Throws on null input instead of writing JSON null; wrap the adapter with nullSafe() where a
   * null selection is possible.
   */
  public override fun toJson(writer: JsonWriter, value_: NetworkBetHistoryItem.Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cancelReason")
    nullableIntAdapter.toJson(writer, value_.cancelReason)
    writer.name("eventId")
    longAdapter.toJson(writer, value_.eventId)
    writer.name("event")
    nullableNetworkEventAdapter.toJson(writer, value_.event)
    writer.name("eventStartTime")
    stringAdapter.toJson(writer, value_.eventStartTime)
    writer.name("isResettled")
    booleanAdapter.toJson(writer, value_.isResettled)
    writer.name("marketId")
    stringAdapter.toJson(writer, value_.marketId)
    writer.name("odds")
    networkOddsAdapter.toJson(writer, value_.odds)
    writer.name("result")
    intAdapter.toJson(writer, value_.result)
    writer.name("selectionId")
    stringAdapter.toJson(writer, value_.selectionId)
    writer.name("sportId")
    longAdapter.toJson(writer, value_.sportId)
    writer.name("statIdentifier")
    nullableStringAdapter.toJson(writer, value_.statIdentifier)
    writer.name("translations")
    translationsAdapter.toJson(writer, value_.translations)
    writer.name("entity")
    nullableEntityAdapter.toJson(writer, value_.entity)
    writer.endObject()
  }

  /**
   * 48 is the exact length of the result: 21 prefix characters, 26 for NetworkBetHistoryItem.Item
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NetworkBetHistoryItem.Item").append(')') }
}
