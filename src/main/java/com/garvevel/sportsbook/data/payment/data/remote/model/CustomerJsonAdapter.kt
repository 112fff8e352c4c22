/*
 * Converts Customer to and from a JSON object with nine optional keys, one of them a nested
 * Address handled by Moshi's Address adapter. fromJson reads keys in any order, skips unknown ones
 * and clears one mask bit per key found. When all nine were seen it calls the constructor
 * directly; otherwise it uses a cached reflective defaults constructor driven by the mask. toJson
 * writes all nine names in a fixed order.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for [Customer].
 */
public class CustomerJsonAdapter(moshi: Moshi) : JsonAdapter<Customer>() {
    /**
     * A name's position in this list is the index selectName returns, the matching when branch and
     * its mask bit (index n clears bit 1 shl n); keep all three in step when adding a field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "externalId",
        "customerId",
        "name",
        "taxId",
        "phone",
        "email",
        "enrollDate",
        "dateOfBirth",
        "address"
    )

    /**
     * A single adapter instance serves all eight String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "externalId")

    private val nullableAddressAdapter: JsonAdapter<Address?> =
        moshi.adapter(Address::class.java, emptySet(), "address")

    @Volatile
    private var constructorRef: Constructor<Customer>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(Customer)"

    override fun fromJson(reader: JsonReader): Customer {
        reader.beginObject()

        var externalId: String? = null
        var customerId: String? = null
        var name: String? = null
        var taxId: String? = null
        var phone: String? = null
        var email: String? = null
        var enrollDate: String? = null
        var dateOfBirth: String? = null
        var address: Address? = null
        // -1 sets every bit, so bits 0 to 8 each mark a field as not yet seen.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both its name and its whole value, nested objects
                    // included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value; its bit is already clear, so the
                // mask does not change.
                0 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    taxId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    enrollDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    dateOfBirth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    address = nullableAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()

        // -512 is -1 with the low nine bits cleared, meaning every key appeared. Example: if only
        // externalId and address are present, the mask is -1 minus 0x101, which is -258, so the
        // defaults path runs.
        return if (mask0 == -512) {
            Customer(
                externalId = externalId,
                customerId = customerId,
                name = name,
                taxId = taxId,
                phone = phone,
                email = email,
                enrollDate = enrollDate,
                dateOfBirth = dateOfBirth,
                address = address
            )
        } else {
            // Every Customer default is null, so this path yields the same field values as the
            // direct call; the mask only picks which constructor runs.
            val localConstructor = this.constructorRef
                ?: Customer::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Address::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Argument order must match the parameter types above: the nine fields, then the Int
            // mask, then null for the marker.
            localConstructor.newInstance(
                externalId,
                customerId,
                name,
                taxId,
                phone,
                email,
                enrollDate,
                dateOfBirth,
                address,
                mask0,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Customer?) {
        // A null Customer is rejected; callers that need null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in the same order as in options.
        writer.beginObject()
        writer.name("externalId")
        // The writer's serializeNulls setting decides whether a null field is written as JSON null
        // or dropped.
        nullableStringAdapter.toJson(writer, value_.externalId)

        writer.name("customerId")
        nullableStringAdapter.toJson(writer, value_.customerId)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("taxId")
        nullableStringAdapter.toJson(writer, value_.taxId)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)

        writer.name("enrollDate")
        nullableStringAdapter.toJson(writer, value_.enrollDate)

        writer.name("dateOfBirth")
        nullableStringAdapter.toJson(writer, value_.dateOfBirth)

        writer.name("address")
        // Delegates to the Address adapter from moshi, which writes the nested object.
        nullableAddressAdapter.toJson(writer, value_.address)

        writer.endObject()
    }
}
