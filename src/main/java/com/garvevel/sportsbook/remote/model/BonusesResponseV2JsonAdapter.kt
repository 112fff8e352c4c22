/*
 * Converts BonusesResponseV2 to and from JSON with Moshi. Reading walks the object once, matches
 * keys against an options table by index, hands values to a string adapter or a list-of-Bonus
 * adapter, and skips unknown keys. Writing emits both keys in a fixed order, and writes bonuses
 * even when it is null.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BonusesResponseV2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BonusesResponseV2>() {

    /**
     * The order here fixes the indices matched in fromJson: 0 for totalAvailableBonusCash and 1
     * for bonuses, so reordering swaps the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("totalAvailableBonusCash", "bonuses")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "totalAvailableBonusCash")

    private val nullableListOfBonusAdapter: JsonAdapter<List<BonusesResponseV2.Bonus>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BonusesResponseV2.Bonus::class.java
            ),
            emptySet(),
            "bonuses"
        )

    override fun fromJson(reader: JsonReader): BonusesResponseV2 {
        var totalAvailableBonusCash: String? = null
        var bonuses: List<BonusesResponseV2.Bonus>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for the total fails at once, while a missing key is caught
                // only after the loop.
                0 -> totalAvailableBonusCash =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "totalAvailableBonusCash",
                            "totalAvailableBonusCash",
                            reader
                        )

                // A null or absent bonuses value leaves the field null.
                1 -> bonuses = nullableListOfBonusAdapter.fromJson(reader)

                -1 -> {
                    // Skipping both the name and the value of an unknown key keeps the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"bonuses":[]} has no total, so this throws missingProperty instead of building
        // the object.
        return BonusesResponseV2(
            totalAvailableBonusCash
                ?: throw Util.missingProperty(
                    "totalAvailableBonusCash",
                    "totalAvailableBonusCash",
                    reader
                ),
            bonuses
        )
    }

    override fun toJson(writer: JsonWriter, value_: BonusesResponseV2?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("totalAvailableBonusCash")
        stringAdapter.toJson(writer, value_.totalAvailableBonusCash)
        writer.name("bonuses")
        nullableListOfBonusAdapter.toJson(writer, value_.bonuses)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(BonusesResponseV2)") }
}
