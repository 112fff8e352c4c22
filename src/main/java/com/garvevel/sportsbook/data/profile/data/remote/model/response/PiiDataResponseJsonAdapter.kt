/*
 * Reads and writes PiiDataResponse as a JSON object with six string keys and a nested address
 * object. fromJson matches each key by its index in options and skips keys it does not know. Any
 * key that is absent stays null, so an empty object yields an instance whose properties are all
 * null. None of the properties is required, so no missing or null check is made. toJson writes all
 * seven keys in a fixed order.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [PiiDataResponse].
 */
class PiiDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PiiDataResponse>() {

    /**
     * The index of each name here is the branch number in fromJson; the six string keys share one
     * adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email", "phoneNumber", "firstName", "lastName", "dateOfBirth", "ssnLast4", "address"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * Moshi supplies the adapter for AddressInfoResponse, and this class hands it the reading and
     * writing of the nested address object.
     */
    private val nullableAddressInfoResponseAdapter: JsonAdapter<AddressInfoResponse?> = moshi.adapter(AddressInfoResponse::class.java, emptySet(), "address")

    override fun fromJson(reader: JsonReader): PiiDataResponse {
        reader.beginObject()
        var email: String? = null
        var phoneNumber: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var dateOfBirth: String? = null
        var ssnLast4: String? = null
        var address: AddressInfoResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its full value.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the later value overwrites the earlier one, so the last
                // occurrence wins.
                0 -> email = nullableStringAdapter.fromJson(reader)
                1 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
                5 -> ssnLast4 = nullableStringAdapter.fromJson(reader)
                6 -> address = nullableAddressInfoResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return PiiDataResponse(email, phoneNumber, firstName, lastName, dateOfBirth, ssnLast4, address)
    }

    override fun toJson(writer: JsonWriter, value_: PiiDataResponse?) {
        // A null object throws instead of being written; callers that need null wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("dateOfBirth")
        nullableStringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("ssnLast4")
        nullableStringAdapter.toJson(writer, value_.ssnLast4)
        writer.name("address")
        nullableAddressInfoResponseAdapter.toJson(writer, value_.address)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PiiDataResponse)"
}
