/*
 * Reads and writes NetworkCalculatePotentialWinResponse as a JSON object through Moshi. fromJson
 * matches each key to an index through options and routes its value to one of four delegate
 * adapters built from the Moshi instance; unknown keys are skipped. odds and potentialWin fail on
 * an explicit null inside the loop and on absence after endObject. boostedOdds and
 * boostedPotentialWin stay null when they are null or missing. toJson writes the keys in the same
 * fixed order.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkCalculatePotentialWinResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkCalculatePotentialWinResponse>() {

    /**
     * List position is the index selectName returns, and the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "odds",
        "potentialWin",
        "boostedOdds",
        "boostedPotentialWin",
    )

    private val networkOddsAdapter: JsonAdapter<NetworkOdds> = moshi.adapter(
        NetworkOdds::class.java,
        emptySet(),
        "odds",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "potentialWin",
    )

    /**
     * Same NetworkOdds type as networkOddsAdapter, but held separately because only this adapter's
     * result may be null.
     */
    private val nullableNetworkOddsAdapter: JsonAdapter<NetworkOdds?> = moshi.adapter(
        NetworkOdds::class.java,
        emptySet(),
        "boostedOdds",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "boostedPotentialWin",
    )

    override fun fromJson(reader: JsonReader): NetworkCalculatePotentialWinResponse {
        // All four start null so that the checks after the loop can tell which required keys never
        // appeared.
        var odds: NetworkOdds? = null
        var potentialWin: String? = null
        var boostedOdds: NetworkOdds? = null
        var boostedPotentialWin: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key is consumed together with its value, even when that value
                    // is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    odds = networkOddsAdapter.fromJson(reader)
                    // A key that is present with a null value throws here rather than leaving odds
                    // unset.
                    if (odds == null) {
                        throw Util.unexpectedNull(
                            "odds",
                            "odds",
                            reader,
                        )
                    }
                    continue
                }

                1 -> {
                    potentialWin = stringAdapter.fromJson(reader)
                    if (potentialWin == null) {
                        throw Util.unexpectedNull(
                            "potentialWin",
                            "potentialWin",
                            reader,
                        )
                    }
                    continue
                }

                2 -> {
                    boostedOdds = nullableNetworkOddsAdapter.fromJson(reader)
                    continue
                }

                3 -> {
                    boostedPotentialWin = nullableStringAdapter.fromJson(reader)
                    continue
                }
            }
        }

        reader.endObject()

        // Example: a body that holds only potentialWin passes the loop but fails here, because
        // odds was never set.
        if (odds == null) {
            throw Util.missingProperty(
                "odds",
                "odds",
                reader,
            )
        }

        if (potentialWin == null) {
            throw Util.missingProperty(
                "potentialWin",
                "potentialWin",
                reader,
            )
        }

        return NetworkCalculatePotentialWinResponse(
            odds = odds,
            potentialWin = potentialWin,
            boostedOdds = boostedOdds,
            boostedPotentialWin = boostedPotentialWin,
        )
    }

    /**
     * Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to allow
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkCalculatePotentialWinResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("odds")
        networkOddsAdapter.toJson(writer, value_.odds)

        writer.name("potentialWin")
        stringAdapter.toJson(writer, value_.potentialWin)

        writer.name("boostedOdds")
        nullableNetworkOddsAdapter.toJson(writer, value_.boostedOdds)

        writer.name("boostedPotentialWin")
        nullableStringAdapter.toJson(writer, value_.boostedPotentialWin)

        writer.endObject()
    }

    /**
     * Constant label; the capacity of 58 is its exact length.
     */
    override fun toString(): String {
        return buildString(58) {
            append("GeneratedJsonAdapter(NetworkCalculatePotentialWinResponse)")
        }
    }
}
