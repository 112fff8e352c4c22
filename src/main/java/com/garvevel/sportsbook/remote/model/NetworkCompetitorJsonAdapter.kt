/*
 * Converts NetworkCompetitor to and from a JSON object with six required keys: id as a Long, name,
 * shortName, abbreviation and kind as strings, and players as a list of NetworkPlayer. fromJson
 * collects each key into a local while it scans the object and builds the instance only after the
 * closing brace. toJson writes all six keys in a fixed order through the same adapters, which
 * Moshi supplies once in the constructor.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkCompetitorJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCompetitor>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match on, so reordering this array without renumbering the branches would send
     * values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("id", "name", "shortName", "abbreviation", "players", "kind"))
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val listOfNetworkPlayerAdapter: JsonAdapter<List<NetworkPlayer>> = moshi.adapter(Types.newParameterizedType(List::class.java, NetworkPlayer::class.java), emptySet(), "players")

    /**
     * The capacity 39 is exactly the length of the result: 21 characters of prefix, 17 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("NetworkCompetitor").append(')') }

    override fun fromJson(reader: JsonReader): NetworkCompetitor {
        var id0: Long? = null
        var name0: String? = null
        var shortName0: String? = null
        var abbreviation0: String? = null
        var players0: List<NetworkPlayer>? = null
        var kind0: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so {"id":5,"id":7} ends with
            // id 7.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails here at once rather than
                    // being treated as absent.
                    id0 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    shortName0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName", "shortName", reader)
                }
                3 -> {
                    abbreviation0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abbreviation", "abbreviation", reader)
                }
                4 -> {
                    players0 = listOfNetworkPlayerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("players", "players", reader)
                }
                5 -> {
                    kind0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its whole value, even a nested array or object, must be skipped before
                    // the next key is read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only here, after the whole object is consumed, and the first
        // absent one in this order is the one reported.
        return NetworkCompetitor(
                id = id0 ?: throw Util.missingProperty("id", "id", reader),
                name = name0 ?: throw Util.missingProperty("name", "name", reader),
                shortName = shortName0 ?: throw Util.missingProperty("shortName", "shortName", reader),
                abbreviation = abbreviation0 ?: throw Util.missingProperty("abbreviation", "abbreviation", reader),
                players = players0 ?: throw Util.missingProperty("players", "players", reader),
                kind = kind0 ?: throw Util.missingProperty("kind", "kind", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkCompetitor?): Unit {
        // Null values are refused, so callers that write optional competitors need the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("shortName")
        stringAdapter.toJson(writer, value_.shortName)

        writer.name("abbreviation")
        stringAdapter.toJson(writer, value_.abbreviation)

        writer.name("players")
        listOfNetworkPlayerAdapter.toJson(writer, value_.players)

        writer.name("kind")
        stringAdapter.toJson(writer, value_.kind)

        writer.endObject()
    }
}
