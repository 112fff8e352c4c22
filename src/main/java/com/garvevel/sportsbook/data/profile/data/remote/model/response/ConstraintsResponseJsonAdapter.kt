/*
 * Reads and writes ConstraintsResponse as a JSON object with Moshi, using one adapter per field
 * type: a list-of-Int adapter for "existing" and an Int adapter for "top". Reading matches keys by
 * index against options and skips unknown ones. Writing emits both keys in a fixed order.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ConstraintsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConstraintsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "existing",
            "top",
        )

    /**
     * javaObjectType selects boxed Integer, because a generic List type argument cannot be the
     * primitive int.
     */
    @Suppress("PropertyName")
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "existing",
        )

    /**
     * Uses boxed Integer because the field is Int?, and a primitive int type cannot hold null.
     */
    @Suppress("PropertyName")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "top",
        )

    override fun fromJson(reader: JsonReader): ConstraintsResponse {
        var existing: List<Int>? = null
        var top: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "existing" and 1 is "top", matching the options order; -1 marks a key not
            // in options, which is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> existing = nullableListOfIntAdapter.fromJson(reader)
                1 -> top = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Missing keys yield nulls, so {"top": 3} gives existing = null and top = 3.
        return ConstraintsResponse(
            existing = existing,
            top = top,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConstraintsResponse?,
    ) {
        // Refuses null input; wrap this adapter with nullSafe() to write a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("existing")
        nullableListOfIntAdapter.toJson(writer, value_.existing)

        writer.name("top")
        nullableIntAdapter.toJson(writer, value_.top)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ConstraintsResponse)"
}
