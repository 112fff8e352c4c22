/*
 * Maps a JSON object to GarvevioSignatureResponse.Customer and back, with eight nullable string
 * fields and one nested Address. The nested object is read and written by whatever adapter Moshi
 * returns for Address, so that adapter's rules apply inside "address". fromJson records in a
 * bitmask which of the nine keys appeared. It uses the plain constructor only when all nine did
 * and otherwise the cached reflective defaults constructor, so absent keys get declared defaults.
 * No key is required, and unknown keys are skipped.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GarvevioSignatureResponse_CustomerJsonAdapter(moshi: Moshi) :
    JsonAdapter<GarvevioSignatureResponse.Customer>() {
    /**
     * The index here drives both the when branch and the mask bit, from 0x1 for customerId up to
     * 0x100 for taxId. Adding a key needs a new branch, a new bit, a new constructor parameter
     * type and an updated full-mask constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customerId",
        "externalId",
        "address",
        "dateOfBirth",
        "email",
        "name",
        "phone",
        "enrollDate",
        "taxId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "customerId")

    /**
     * The address value arrives as a nested object and is delegated wholesale; a JSON null for
     * "address" gives a null Address, not a default.
     */
    private val nullableAddressAdapter: JsonAdapter<GarvevioSignatureResponse.Address?> =
        moshi.adapter(GarvevioSignatureResponse.Address::class.java, emptySet(), "address")

    /**
     * Cached after the first lookup so later partial objects skip reflection; if two threads race,
     * each looks it up and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<GarvevioSignatureResponse.Customer>? = null

    override fun fromJson(reader: JsonReader): GarvevioSignatureResponse.Customer {
        var customerId: String? = null
        var externalId: String? = null
        var address: GarvevioSignatureResponse.Address? = null
        var dateOfBirth: String? = null
        var email: String? = null
        var name: String? = null
        var phone: String? = null
        var enrollDate: String? = null
        var taxId: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value and its bit stays cleared; keys not
            // listed return -1 and are skipped with their values.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    customerId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    externalId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    address = this.nullableAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    dateOfBirth = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    email = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    phone = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    enrollDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    taxId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -512 is ~0x1FF, meaning all nine bits were cleared. Example:
        // {"customerId":"c","address":{},"taxId":null} gives -1 - 1 - 4 - 256 = -262, so the
        // defaults constructor runs. externalId, dateOfBirth, email, name, phone and enrollDate
        // get defaults, while taxId stays an explicit null.
        if (mask0 == -512) {
            return GarvevioSignatureResponse.Customer(
                customerId = customerId,
                externalId = externalId,
                address = address,
                dateOfBirth = dateOfBirth,
                email = email,
                name = name,
                phone = phone,
                enrollDate = enrollDate,
                taxId = taxId
            )
        } else {
            // Missing defaulted fields go through the synthetic defaults constructor.
            val localConstructor: Constructor<GarvevioSignatureResponse.Customer> =
                this.constructorRef
                    ?: GarvevioSignatureResponse.Customer::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        GarvevioSignatureResponse.Address::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The nine values are passed in declared parameter order, followed by mask0 and a null
            // for the marker parameter; any mismatch with the getDeclaredConstructor types above
            // fails at runtime.
            return localConstructor.newInstance(
                customerId,
                externalId,
                address,
                dateOfBirth,
                email,
                name,
                phone,
                enrollDate,
                taxId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GarvevioSignatureResponse.Customer?) {
        // Throws for a null Customer; a null nested address is still allowed and is passed to the
        // address adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is emitted before its value is handed to the field adapter, in the same order
        // as options, including fields that are null.
        writer.beginObject()
        writer.name("customerId")
        this.nullableStringAdapter.toJson(writer, value_.customerId)
        writer.name("externalId")
        this.nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("address")
        this.nullableAddressAdapter.toJson(writer, value_.address)
        writer.name("dateOfBirth")
        this.nullableStringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value_.email)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        this.nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("enrollDate")
        this.nullableStringAdapter.toJson(writer, value_.enrollDate)
        writer.name("taxId")
        this.nullableStringAdapter.toJson(writer, value_.taxId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GarvevioSignatureResponse.Customer)"
}
