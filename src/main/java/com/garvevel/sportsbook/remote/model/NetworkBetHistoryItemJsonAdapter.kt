/*
 * Converts one bet history record between JSON and NetworkBetHistoryItem using Moshi. The
 * constructor builds one child adapter per property type from the supplied Moshi, and those
 * adapters are reused for every read and write. fromJson walks the object's names and maps each to
 * an index through the options table. It decodes the value with the matching child adapter into a
 * local, and once the closing brace is read it checks the seven required properties and builds the
 * item. toJson writes all twenty-one properties back in options order. Nested values such as
 * items, payout, stake, odds and adjustments are handled by whatever adapters Moshi returns for
 * those types.
 */
package com.garvevel.sportsbook.remote.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Apart from the child adapters cached at construction the class holds no state, so one instance
 * can decode every bet record.
 */
@StabilityInferred(parameters = 0)
public class NetworkBetHistoryItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkBetHistoryItem>() {
  /**
   * selectName returns a name's position in this list, so the when branches in fromJson depend on
   * this exact order: betId is 0, kind is 7 and netWinningAmount is 20. A new property must be
   * appended here and given a matching branch; otherwise it falls into the -1 branch and is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("betId", "boost", "boostPercent",
      "cancelReason", "createdAt", "settledAt", "items", "kind", "payout", "potentialWin",
      "potentialBoostedWin", "betResult", "settlementVersion", "stake", "taxes", "odds",
      "recalculatedOdds", "boostedOdds", "isHeld", "adjustments", "netWinningAmount")

  /**
   * Shared by betId, createdAt and potentialWin despite the betId label, which only names the
   * property in Moshi's lookup errors. Null checks for those three are done by the ?: throw in
   * fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "betId")

  /**
   * Backs every optional string, such as boost, settledAt, taxes and netWinningAmount.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "boost")

  /**
   * The boxed Integer class is requested so that JSON null decodes to null for cancelReason,
   * betResult and settlementVersion. The required kind uses the primitive class through intAdapter
   * instead.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cancelReason")

  /**
   * Types.newParameterizedType builds the List<Item> type, so Moshi resolves an adapter that
   * decodes each element as NetworkBetHistoryItem.Item.
   */
  private val nullableListOfItemAdapter:
      JsonAdapter<List<NetworkBetHistoryItem.Item>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NetworkBetHistoryItem.Item::class.java), emptySet(), "items")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "kind")

  private val nullablePayoutAdapter: JsonAdapter<NetworkBetHistoryItem.Payout?> =
      moshi.adapter(NetworkBetHistoryItem.Payout::class.java, emptySet(), "payout")

  private val stakeAdapter: JsonAdapter<NetworkBetHistoryItem.Stake> =
      moshi.adapter(NetworkBetHistoryItem.Stake::class.java, emptySet(), "stake")

  /**
   * Only the required odds property uses this adapter; recalculatedOdds and boostedOdds share the
   * nullable adapter below, which is requested for the same NetworkOdds class.
   */
  private val networkOddsAdapter: JsonAdapter<NetworkOdds> =
      moshi.adapter(NetworkOdds::class.java, emptySet(), "odds")

  private val nullableNetworkOddsAdapter: JsonAdapter<NetworkOdds?> =
      moshi.adapter(NetworkOdds::class.java, emptySet(), "recalculatedOdds")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isHeld")

  private val nullableListOfNetworkAdjustmentAdapter:
      JsonAdapter<List<NetworkBetHistoryItem.NetworkAdjustment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NetworkBetHistoryItem.NetworkAdjustment::class.java), emptySet(), "adjustments")

  /**
   * Every property is first read into a nullable local, so a key that never appeared can be
   * detected after the loop. If a key appears twice, the later value overwrites the earlier one.
   */
  @Suppress("UNCHECKED_CAST", "DEPRECATION", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): NetworkBetHistoryItem {
    var betId: String? = null
    var boost: String? = null
    var boostPercent: String? = null
    var cancelReason: Int? = null
    var createdAt: String? = null
    var settledAt: String? = null
    var items: List<NetworkBetHistoryItem.Item>? = null
    var kind: Int? = null
    var payout: NetworkBetHistoryItem.Payout? = null
    var potentialWin: String? = null
    var potentialBoostedWin: String? = null
    var betResult: Int? = null
    var settlementVersion: Int? = null
    var stake: NetworkBetHistoryItem.Stake? = null
    var taxes: String? = null
    var odds: NetworkOdds? = null
    var recalculatedOdds: NetworkOdds? = null
    var boostedOdds: NetworkOdds? = null
    var isHeld: Boolean? = null
    var adjustments: List<NetworkBetHistoryItem.NetworkAdjustment>? = null
    var netWinningAmount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A betId that is present but null fails here with unexpectedNull. A betId that is absent
        // fails later with missingProperty, when the item is constructed.
        0 -> betId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("betId", "betId",
            reader)

        // For optional fields an explicit null and an absent key give the same result: the local
        // stays null.
        1 -> boost = nullableStringAdapter.fromJson(reader)

        2 -> boostPercent = nullableStringAdapter.fromJson(reader)

        3 -> cancelReason = nullableIntAdapter.fromJson(reader)

        4 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)

        5 -> settledAt = nullableStringAdapter.fromJson(reader)

        6 -> items = nullableListOfItemAdapter.fromJson(reader)

        // kind, like isHeld, must be a non-null value. A null or a missing key ends parsing with
        // an exception rather than falling back to a default.
        7 -> kind = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)

        8 -> payout = nullablePayoutAdapter.fromJson(reader)

        9 -> potentialWin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("potentialWin",
            "potentialWin", reader)

        10 -> potentialBoostedWin = nullableStringAdapter.fromJson(reader)

        11 -> betResult = nullableIntAdapter.fromJson(reader)

        12 -> settlementVersion = nullableIntAdapter.fromJson(reader)

        13 -> stake = stakeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stake", "stake",
            reader)

        14 -> taxes = nullableStringAdapter.fromJson(reader)

        15 -> odds = networkOddsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("odds", "odds",
            reader)

        16 -> recalculatedOdds = nullableNetworkOddsAdapter.fromJson(reader)

        17 -> boostedOdds = nullableNetworkOddsAdapter.fromJson(reader)

        18 -> isHeld = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHeld",
            "isHeld", reader)

        19 -> adjustments = nullableListOfNetworkAdjustmentAdapter.fromJson(reader)

        20 -> netWinningAmount = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName must come before skipValue.
          // Unknown keys are ignored instead of failing the whole record.
          reader.skipValue()
        }
      }
    }
    // Missing required properties can only be detected after the whole object has been consumed,
    // so the checks follow endObject.
    reader.endObject()
    // Seven arguments are required: betId, createdAt, kind, potentialWin, stake, odds and isHeld.
    // The first absent one in this argument order raises missingProperty, and absent optional
    // properties are passed through as null.
    return NetworkBetHistoryItem(
        betId = betId ?: throw Util.missingProperty("betId", "betId", reader),
        boost = boost,
        boostPercent = boostPercent,
        cancelReason = cancelReason,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        settledAt = settledAt,
        items = items,
        kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
        payout = payout,
        potentialWin = potentialWin ?: throw Util.missingProperty("potentialWin", "potentialWin",
            reader),
        potentialBoostedWin = potentialBoostedWin,
        betResult = betResult,
        settlementVersion = settlementVersion,
        stake = stake ?: throw Util.missingProperty("stake", "stake", reader),
        taxes = taxes,
        odds = odds ?: throw Util.missingProperty("odds", "odds", reader),
        recalculatedOdds = recalculatedOdds,
        boostedOdds = boostedOdds,
        isHeld = isHeld ?: throw Util.missingProperty("isHeld", "isHeld", reader),
        adjustments = adjustments,
        netWinningAmount = netWinningAmount
    )
  }

  /**
   * Null input throws instead of writing JSON null, so a caller that may hold null must use this
   * adapter's nullSafe() wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: NetworkBetHistoryItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, optional ones included, in the options order, each through the
    // same adapter that reads it.
    writer.beginObject()
    writer.name("betId")
    stringAdapter.toJson(writer, value_.betId)
    writer.name("boost")
    nullableStringAdapter.toJson(writer, value_.boost)
    writer.name("boostPercent")
    nullableStringAdapter.toJson(writer, value_.boostPercent)
    writer.name("cancelReason")
    nullableIntAdapter.toJson(writer, value_.cancelReason)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("settledAt")
    nullableStringAdapter.toJson(writer, value_.settledAt)
    writer.name("items")
    nullableListOfItemAdapter.toJson(writer, value_.items)
    writer.name("kind")
    intAdapter.toJson(writer, value_.kind)
    writer.name("payout")
    nullablePayoutAdapter.toJson(writer, value_.payout)
    writer.name("potentialWin")
    stringAdapter.toJson(writer, value_.potentialWin)
    writer.name("potentialBoostedWin")
    nullableStringAdapter.toJson(writer, value_.potentialBoostedWin)
    writer.name("betResult")
    nullableIntAdapter.toJson(writer, value_.betResult)
    writer.name("settlementVersion")
    nullableIntAdapter.toJson(writer, value_.settlementVersion)
    writer.name("stake")
    stakeAdapter.toJson(writer, value_.stake)
    writer.name("taxes")
    nullableStringAdapter.toJson(writer, value_.taxes)
    writer.name("odds")
    networkOddsAdapter.toJson(writer, value_.odds)
    writer.name("recalculatedOdds")
    nullableNetworkOddsAdapter.toJson(writer, value_.recalculatedOdds)
    writer.name("boostedOdds")
    nullableNetworkOddsAdapter.toJson(writer, value_.boostedOdds)
    writer.name("isHeld")
    booleanAdapter.toJson(writer, value_.isHeld)
    writer.name("adjustments")
    nullableListOfNetworkAdjustmentAdapter.toJson(writer, value_.adjustments)
    writer.name("netWinningAmount")
    nullableStringAdapter.toJson(writer, value_.netWinningAmount)
    writer.endObject()
  }

  /**
   * The capacity 43 is the exact length of the result: 21 characters of prefix, 21 for
   * NetworkBetHistoryItem and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NetworkBetHistoryItem").append(')') }
}
