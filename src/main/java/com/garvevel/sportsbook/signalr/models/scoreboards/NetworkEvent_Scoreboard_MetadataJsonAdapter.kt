/*
 * Converts NetworkEvent.Scoreboard.Metadata to and from a JSON object with nine keys, of which
 * only _type is required and non-null. fromJson reads the keys through delegate adapters fetched
 * from Moshi at construction, and it clears one bit of mask0 for each of seven optional keys it
 * meets. If all seven were seen, it calls the Metadata constructor directly. Otherwise it passes
 * the mask to Kotlin's synthetic defaults constructor, found by reflection once and cached in
 * constructorRef, so that unseen keys take the defaults declared on Metadata. toJson writes all
 * nine keys in a fixed order.
 */
package com.garvevel.sportsbook.signalr.models.scoreboards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.garvevel.sportsbook.signalr.models.scoreboards.NetworkEvent.Scoreboard.Metadata.NetworkMetaCompetitor
import java.lang.reflect.Constructor

internal class NetworkEvent_Scoreboard_MetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkEvent.Scoreboard.Metadata>() {
  /**
   * Capacity 54 is the exact length of the result: the 21-character prefix, the 32-character type
   * name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NetworkEvent.Scoreboard.Metadata").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkEvent.Scoreboard.Metadata {
    var _type: String? = null
    var competitors: Map<String, NetworkMetaCompetitor>? = null
    var inning: NetworkEvent.Scoreboard.Metadata.InningDetails? = null
    var currentPossession: Long? = null
    var clock: String? = null
    var downNumber: Int? = null
    var yardsToGo: Int? = null
    var scrimmageLocation: Int? = null
    var sideOfPitch: Long? = null
    // mask0 starts with every bit set, and each key at options index 2 to 8 clears the bit of the
    // same number; reading inning, for example, turns -1 (0xffffffff) into 0xfffffffb.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("_type", "_type", reader)
        // Unlike keys 2 to 8, competitors clears no bit, so whether it was seen does not affect
        // which constructor runs.
        1 -> competitors = nullableMapOfStringNetworkMetaCompetitorAdapter.fromJson(reader)
        2 -> {
          mask0 = mask0 and 0xfffffffb.toInt()
          inning = nullableInningDetailsAdapter.fromJson(reader)
        }
        3 -> {
          mask0 = mask0 and 0xfffffff7.toInt()
          currentPossession = nullableLongAdapter.fromJson(reader)
        }
        4 -> {
          mask0 = mask0 and 0xffffffef.toInt()
          clock = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          mask0 = mask0 and 0xffffffdf.toInt()
          downNumber = nullableIntAdapter.fromJson(reader)
        }
        6 -> {
          mask0 = mask0 and 0xffffffbf.toInt()
          yardsToGo = nullableIntAdapter.fromJson(reader)
        }
        7 -> {
          mask0 = mask0 and 0xffffff7f.toInt()
          scrimmageLocation = nullableIntAdapter.fromJson(reader)
        }
        8 -> {
          mask0 = mask0 and 0xfffffeff.toInt()
          sideOfPitch = nullableLongAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe03 has bits 2 through 8 clear and every other bit set, which holds only when all
    // seven optional keys were read. A key read as an explicit null still clears its bit, so null
    // reaches the constructor instead of the default.
    if (mask0 == 0xfffffe03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NetworkEvent.Scoreboard.Metadata(
          _type = _type ?: throw Util.missingProperty("_type", "_type", reader),
          competitors = competitors,
          inning = inning,
          currentPossession = currentPossession,
          clock = clock,
          downNumber = downNumber,
          yardsToGo = yardsToGo,
          scrimmageLocation = scrimmageLocation,
          sideOfPitch = sideOfPitch
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<NetworkEvent.Scoreboard.Metadata> =
          this.constructorRef ?:
          NetworkEvent.Scoreboard.Metadata::class.java.getDeclaredConstructor(String::class.java,
          Map::class.java, NetworkEvent.Scoreboard.Metadata.InningDetails::class.java,
          Long::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The found constructor is stored so later calls skip the reflective lookup; two
              // calls racing here may each look it up and store an equivalent constructor, and
              // @Volatile makes the stored value visible to other threads.
              this.constructorRef = it }
      // Arguments follow the synthetic constructor's parameter list: the nine property values,
      // then mask0, whose set bits make the constructor substitute defaults for those parameters,
      // then null for the marker parameter.
      return localConstructor.newInstance(
          _type ?: throw Util.missingProperty("_type", "_type", reader),
          competitors,
          inning,
          currentPossession,
          clock,
          downNumber,
          yardsToGo,
          scrimmageLocation,
          sideOfPitch,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all nine keys and passes null values to their adapters unchanged, so a value that was
   * filled in from a default on reading is written out explicitly.
   */
  public override fun toJson(writer: JsonWriter, value_: NetworkEvent.Scoreboard.Metadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_type")
    stringAdapter.toJson(writer, value_._type)
    writer.name("competitors")
    nullableMapOfStringNetworkMetaCompetitorAdapter.toJson(writer, value_.competitors)
    writer.name("inning")
    nullableInningDetailsAdapter.toJson(writer, value_.inning)
    writer.name("currentPossession")
    nullableLongAdapter.toJson(writer, value_.currentPossession)
    writer.name("clock")
    nullableStringAdapter.toJson(writer, value_.clock)
    writer.name("downNumber")
    nullableIntAdapter.toJson(writer, value_.downNumber)
    writer.name("yardsToGo")
    nullableIntAdapter.toJson(writer, value_.yardsToGo)
    writer.name("scrimmageLocation")
    nullableIntAdapter.toJson(writer, value_.scrimmageLocation)
    writer.name("sideOfPitch")
    nullableLongAdapter.toJson(writer, value_.sideOfPitch)
    writer.endObject()
  }

  /**
   * Positions here must match both the branch numbers in fromJson and the bit numbers cleared in
   * mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_type", "competitors", "inning",
      "currentPossession", "clock", "downNumber", "yardsToGo", "scrimmageLocation", "sideOfPitch")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "_type")

  private val nullableMapOfStringNetworkMetaCompetitorAdapter:
      JsonAdapter<Map<String, NetworkMetaCompetitor>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      NetworkMetaCompetitor::class.java), emptySet(), "competitors")

  private val nullableInningDetailsAdapter:
      JsonAdapter<NetworkEvent.Scoreboard.Metadata.InningDetails?> = moshi.adapter(
      NetworkEvent.Scoreboard.Metadata.InningDetails::class.java, emptySet(), "inning")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "currentPossession")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clock")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "downNumber")

  /**
   * Stays null until a fromJson call misses an optional key, and after that holds the defaults
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<NetworkEvent.Scoreboard.Metadata>? = null
}
