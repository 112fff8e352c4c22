/*
 * Converts EstablishDataPostBody to and from JSON through Moshi. fromJson matches each key to an
 * index in options and reads it with a String, Customer or MetaData sub-adapter. A bit mask
 * records which of the four defaulted properties appeared in the input. When all four appeared, it
 * calls the normal constructor. Otherwise it calls Kotlin's synthetic defaults constructor, found
 * once by reflection and cached, so missing ones get their declared defaults. toJson writes all
 * ten properties in a fixed order.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EstablishDataPostBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EstablishDataPostBody>() {
    /**
     * Key order matters: selectName returns the position in this list, and the indexes in the when
     * below must match it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of(
                "accessId", "merchantId", "currency", "env", "paymentType",
                "merchantReference", "customer", "authToken", "transactionId", "metadata",
            )

    /**
     * Used for the five non-null properties; a JSON null is still passed through and caught after
     * each read.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "accessId")

    /**
     * Shared by env, authToken and transactionId, which may all hold null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "env")

    private val nullableCustomerAdapter: JsonAdapter<Customer?> =
        moshi.adapter(Customer::class.java, kotlin.collections.emptySet(), "customer")

    private val nullableMetaDataAdapter: JsonAdapter<MetaData?> =
        moshi.adapter(MetaData::class.java, kotlin.collections.emptySet(), "metadata")

    @Volatile
    private var constructorRef: Constructor<EstablishDataPostBody>? = null

    /**
     * Required properties throw on an explicit null as they are read and throw on absence after
     * the object ends. Unknown keys are skipped. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): EstablishDataPostBody {
        var accessId: String? = null
        var merchantId: String? = null
        var currency: String? = null
        var env: String? = null
        var paymentType: String? = null
        var merchantReference: String? = null
        var customer: Customer? = null
        var authToken: String? = null
        var transactionId: String? = null
        var metadata: MetaData? = null
        // Each cleared bit marks a defaulted constructor parameter that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options are skipped with their values, so extra server fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accessId = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails here, before the
                    // missing-property checks run.
                    if (accessId == null) {
                        throw Util.unexpectedNull("accessId", "accessId", reader)
                    }
                }
                1 -> {
                    merchantId = this.stringAdapter.fromJson(reader)
                    if (merchantId == null) {
                        throw Util.unexpectedNull("merchantId", "merchantId", reader)
                    }
                }
                2 -> {
                    currency = this.stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }
                // env has no default in the constructor, so it has no mask bit; if absent it stays
                // null and is passed as null.
                3 -> env = this.nullableStringAdapter.fromJson(reader)
                4 -> {
                    paymentType = this.stringAdapter.fromJson(reader)
                    if (paymentType == null) {
                        throw Util.unexpectedNull("paymentType", "paymentType", reader)
                    }
                }
                5 -> {
                    merchantReference = this.stringAdapter.fromJson(reader)
                    if (merchantReference == null) {
                        throw Util.unexpectedNull("merchantReference", "merchantReference", reader)
                    }
                }
                6 -> {
                    customer = this.nullableCustomerAdapter.fromJson(reader)
                    // Bit 6 matches constructor parameter index 6, customer; the next three keys
                    // clear bits 7, 8 and 9 the same way.
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    authToken = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    transactionId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    metadata = this.nullableMetaDataAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc3f is -1 with bits 0x40, 0x80, 0x100 and 0x200 cleared, so it matches only when
        // all four defaulted keys were present, even with null values. For example, JSON without
        // metadata leaves 0x200 set, gives 0xfffffe3f and takes the reflective path.
        if (mask == 0xfffffc3f.toInt()) {
            if (accessId == null) {
                throw Util.missingProperty("accessId", "accessId", reader)
            }
            if (merchantId == null) {
                throw Util.missingProperty("merchantId", "merchantId", reader)
            }
            if (currency == null) {
                throw Util.missingProperty("currency", "currency", reader)
            }
            if (paymentType == null) {
                throw Util.missingProperty("paymentType", "paymentType", reader)
            }
            if (merchantReference == null) {
                throw Util.missingProperty("merchantReference", "merchantReference", reader)
            }
            // All values came from the input, so the plain constructor is used and no reflection
            // is needed.
            return EstablishDataPostBody(
                accessId = accessId, merchantId = merchantId, currency = currency, env = env,
                paymentType = paymentType, merchantReference = merchantReference, customer = customer,
                authToken = authToken, transactionId = transactionId, metadata = metadata,
            )
        }

        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            // The parameter list must match the synthetic constructor: the ten properties, then an
            // int defaults mask, then the marker type.
            localConstructor =
                EstablishDataPostBody::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Customer::class.java, String::class.java,
                    String::class.java, MetaData::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { this.constructorRef = it }
        }
        // The same required-property checks are repeated on this path, because they ran only
        // inside the fast-path branch.
        if (accessId == null) {
            throw Util.missingProperty("accessId", "accessId", reader)
        }
        if (merchantId == null) {
            throw Util.missingProperty("merchantId", "merchantId", reader)
        }
        if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader)
        }
        if (paymentType == null) {
            throw Util.missingProperty("paymentType", "paymentType", reader)
        }
        if (merchantReference == null) {
            throw Util.missingProperty("merchantReference", "merchantReference", reader)
        }
        // Bits still set in mask tell the synthetic constructor which parameters get defaults;
        // values passed in those slots are ignored. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            accessId, merchantId, currency, env, paymentType, merchantReference,
            customer, authToken, transactionId, metadata, Integer.valueOf(mask), null,
        )
    }

    /**
     * Writes every property, including the null ones, through the nullable adapters. Whether nulls
     * appear in the output is left to the writer.
     */
    override fun toJson(writer: JsonWriter, value_: EstablishDataPostBody?) {
        if (value_ == null) {
            // This adapter does not accept a null object; callers that need null must use the
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessId")
        this.stringAdapter.toJson(writer, value_.accessId)
        writer.name("merchantId")
        this.stringAdapter.toJson(writer, value_.merchantId)
        writer.name("currency")
        this.stringAdapter.toJson(writer, value_.currency)
        writer.name("env")
        this.nullableStringAdapter.toJson(writer, value_.env)
        writer.name("paymentType")
        this.stringAdapter.toJson(writer, value_.paymentType)
        writer.name("merchantReference")
        this.stringAdapter.toJson(writer, value_.merchantReference)
        writer.name("customer")
        this.nullableCustomerAdapter.toJson(writer, value_.customer)
        writer.name("authToken")
        this.nullableStringAdapter.toJson(writer, value_.authToken)
        writer.name("transactionId")
        this.nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.name("metadata")
        this.nullableMetaDataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EstablishDataPostBody)"
}
