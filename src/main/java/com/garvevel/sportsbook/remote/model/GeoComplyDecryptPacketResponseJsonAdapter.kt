/*
 * Converts between JSON objects and GeoComplyDecryptPacketResponse through a Moshi JsonReader and
 * JsonWriter, delegating each field to an adapter resolved once from the given Moshi in the
 * constructor. fromJson matches keys by their position in options and collects values in locals.
 * It builds the response only after the object closes, so input key order does not matter.
 * complianceToken and isCompliant are required; the six other fields may be absent or null. toJson
 * writes all eight keys back in a fixed order.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GeoComplyDecryptPacketResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GeoComplyDecryptPacketResponse>() {
    /**
     * Positions here are the indices selectName returns, so each numbered case in fromJson is tied
     * to this order; inserting a name shifts every later case.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "complianceToken",
            "countryCode",
            "errors",
            "expiresAt",
            "isCompliant",
            "lat",
            "lon",
            "regionCode",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "complianceToken",
        )

    /**
     * Same String type as stringAdapter but typed nullable, so a JSON null stays null; it is
     * shared by countryCode, expiresAt, lat, lon and regionCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "countryCode",
        )

    /**
     * Built from a parameterized List<Error> type, so Moshi supplies a list adapter whose elements
     * go through the adapter it resolves for Error.
     */
    private val nullableListOfErrorAdapter:
        JsonAdapter<List<GeoComplyDecryptPacketResponse.Error>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GeoComplyDecryptPacketResponse.Error::class.java,
            ),
            emptySet(),
            "errors",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isCompliant",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(GeoComplyDecryptPacketResponse)"

    override fun fromJson(reader: JsonReader): GeoComplyDecryptPacketResponse {
        reader.beginObject()
        var complianceToken: String? = null
        var countryCode: String? = null
        var errors: List<GeoComplyDecryptPacketResponse.Error>? = null
        var expiresAt: String? = null
        var isCompliant: Boolean? = null
        var lat: String? = null
        var lon: String? = null
        var regionCode: String? = null
        // Runs until the object has no more names; a repeated key overwrites the earlier value, so
        // the last occurrence wins.
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a name not in options; the name and its whole
                    // value, nested content included, are skipped so extra server fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    complianceToken = stringAdapter.fromJson(reader)
                    // A present but null token fails here with unexpectedNull; a token that never
                    // appears is caught after the loop with missingProperty instead.
                    if (complianceToken == null) {
                        throw Util.unexpectedNull("complianceToken", "complianceToken", reader)
                    }
                }

                1 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    errors = nullableListOfErrorAdapter.fromJson(reader)
                }

                3 -> {
                    expiresAt = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    isCompliant = booleanAdapter.fromJson(reader)
                    if (isCompliant == null) {
                        throw Util.unexpectedNull("isCompliant", "isCompliant", reader)
                    }
                }

                5 -> {
                    lat = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    lon = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    regionCode = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"isCompliant":true,"complianceToken":"t","extra":1} yields token "t",
        // isCompliant true and null for the six optional fields; without complianceToken this
        // throws missingProperty.
        return GeoComplyDecryptPacketResponse(
            complianceToken
                ?: throw Util.missingProperty(
                    "complianceToken",
                    "complianceToken",
                    reader,
                ),
            countryCode,
            errors,
            expiresAt,
            isCompliant
                ?: throw Util.missingProperty(
                    "isCompliant",
                    "isCompliant",
                    reader,
                ),
            lat,
            lon,
            regionCode,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GeoComplyDecryptPacketResponse?,
    ) {
        // A top-level null is refused here; wrapping the adapter with nullSafe() lets null be
        // written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("complianceToken")
        stringAdapter.toJson(
            writer,
            value.complianceToken,
        )
        writer.name("countryCode")
        // For nullable fields a null value goes to the writer's null handling, so whether the key
        // appears depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(
            writer,
            value.countryCode,
        )
        writer.name("errors")
        nullableListOfErrorAdapter.toJson(
            writer,
            value.errors,
        )
        writer.name("expiresAt")
        nullableStringAdapter.toJson(
            writer,
            value.expiresAt,
        )
        writer.name("isCompliant")
        booleanAdapter.toJson(
            writer,
            value.isCompliant,
        )
        writer.name("lat")
        nullableStringAdapter.toJson(
            writer,
            value.lat,
        )
        writer.name("lon")
        nullableStringAdapter.toJson(
            writer,
            value.lon,
        )
        writer.name("regionCode")
        nullableStringAdapter.toJson(
            writer,
            value.regionCode,
        )
        writer.endObject()
    }
}
