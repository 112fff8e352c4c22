/*
 * Converts AddressInfoResponse to and from a JSON object with Moshi. fromJson walks the object's
 * keys once and matches each against options by index. It hands each value to one shared nullable
 * String adapter. toJson writes all six keys in a fixed order through that same adapter.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddressInfoResponse>() {
    /**
     * The order of names here fixes the indexes that selectName returns, so the when branches in
     * fromJson must keep the same order; for example, "city" is index 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "addressLine1",
            "addressLine2",
            "city",
            "zipCode",
            "state",
            "country",
        )

    /**
     * One adapter serves all six fields because each field is declared as String?.
     */
    @Suppress("PropertyName")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "addressLine1",
        )

    override fun fromJson(reader: JsonReader): AddressInfoResponse {
        // Keys absent from the JSON keep these nulls, and a key that appears twice ends with its
        // last value.
        var addressLine1: String? = null
        var addressLine2: String? = null
        var city: String? = null
        var zipCode: String? = null
        var state: String? = null
        var country: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options and leaves that name unread, which
            // is why that branch skips the name before the value.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key such as "phone" is skipped together with its value, so extra
                    // fields are ignored instead of rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> addressLine1 = nullableStringAdapter.fromJson(reader)
                1 -> addressLine2 = nullableStringAdapter.fromJson(reader)
                2 -> city = nullableStringAdapter.fromJson(reader)
                3 -> zipCode = nullableStringAdapter.fromJson(reader)
                4 -> state = nullableStringAdapter.fromJson(reader)
                5 -> country = nullableStringAdapter.fromJson(reader)
            }
        }
        // The loop stops only when hasNext is false, which leaves the reader at the closing brace
        // that endObject consumes.
        reader.endObject()

        return AddressInfoResponse(
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            city = city,
            zipCode = zipCode,
            state = state,
            country = country,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AddressInfoResponse?,
    ) {
        // A null value is refused here; callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Keys are written in the same order as options, each one through the shared adapter, and
        // null field values are passed on as well.
        writer.name("addressLine1")
        nullableStringAdapter.toJson(writer, value_.addressLine1)

        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value_.addressLine2)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)

        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)

        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)

        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)

        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed, for example in logs.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(AddressInfoResponse)"
}
