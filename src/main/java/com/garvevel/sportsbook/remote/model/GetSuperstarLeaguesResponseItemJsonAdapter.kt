/*
 * Converts GetSuperstarLeaguesResponseItem to and from JSON with Moshi, sending leagueId to a Long
 * adapter and marketTypes to a list-of-MarketType adapter. fromJson reads the object once and
 * records in a bitmask whether marketTypes appeared. If it did, the data class constructor is
 * called directly; otherwise a defaults constructor, found by reflection, applies the declared
 * empty-list default. toJson writes both fields.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSuperstarLeaguesResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSuperstarLeaguesResponseItem>() {
    /**
     * selectName returns the index of a key in this list, so 0 means leagueId and 1 means
     * marketTypes; reordering the list breaks the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("leagueId", "marketTypes")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java, emptySet(), "leagueId"
    )

    private val listOfMarketTypeAdapter: JsonAdapter<List<GetSuperstarLeaguesResponseItem.MarketType>> =
        moshi.adapter<List<GetSuperstarLeaguesResponseItem.MarketType>>(
            Types.newParameterizedType(
                MutableList::class.java,
                GetSuperstarLeaguesResponseItem.MarketType::class.java
            ), emptySet(), "marketTypes"
        )

    /**
     * Holds the defaults constructor after the first reflective lookup; Volatile lets other
     * threads see the stored reference.
     */
    @Volatile
    private var constructorRef:
            Constructor<GetSuperstarLeaguesResponseItem>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GetSuperstarLeaguesResponseItem").append(')')
    }

    override fun fromJson(reader: JsonReader): GetSuperstarLeaguesResponseItem {
        var leagueId = null as kotlin.Long?
        var marketTypes = null as List<GetSuperstarLeaguesResponseItem.MarketType>?
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for leagueId throws rather than counting as absent.
                0 -> leagueId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "leagueId",
                        "leagueId",
                        reader
                    )

                1 -> {
                    marketTypes = listOfMarketTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "marketTypes",
                            "marketTypes",
                            reader
                        )

                    // Clearing bit 1 (-1 and -3 gives -3) records that marketTypes was supplied.
                    mask0 = mask0 and -3
                }

                -1 -> {
                    // Unknown keys are skipped with their values, so extra payload fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present; otherwise the synthetic defaults constructor fills them in
        if (mask0 == -3) {
            return GetSuperstarLeaguesResponseItem(
                leagueId = leagueId ?: throw Util.missingProperty("leagueId", "leagueId", reader),
                marketTypes = marketTypes as List<GetSuperstarLeaguesResponseItem.MarketType>,
            )
        } else {
            // Looks up the synthetic constructor taking the primitive long, the list, the Int mask
            // and the marker, and only when marketTypes was absent.
            val localConstructor = this.constructorRef
                ?: GetSuperstarLeaguesResponseItem::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: the JSON {"leagueId":5} leaves mask0 at -1 and marketTypes null, so the
            // constructor uses emptyList(); a missing leagueId still throws.
            return localConstructor.newInstance(leagueId ?: throw Util.missingProperty(
                "leagueId", "leagueId", reader
            ), marketTypes, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetSuperstarLeaguesResponseItem?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("leagueId")
        longAdapter.toJson(writer, value_.leagueId)
        writer.name("marketTypes")
        listOfMarketTypeAdapter.toJson(writer, value_.marketTypes)
        writer.endObject()
    }
}
