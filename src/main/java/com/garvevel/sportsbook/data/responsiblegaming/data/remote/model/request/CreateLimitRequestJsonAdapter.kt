/*
 * Converts CreateLimitRequest to and from a JSON object with six keys. fromJson matches keys
 * against a fixed option list and stores each value in a local. It also clears one mask bit for
 * each defaulted property it sees. The mask then decides between the plain constructor and the
 * reflective default-argument constructor cached in constructorRef. toJson writes all six keys in
 * declaration order.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateLimitRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateLimitRequest>() {
    /**
     * selectName returns the index into this list, so its order must match the when branches
     * below; unmatched names give -1 and are skipped along with their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onlyAlert",
            "product",
            "beginsAt",
            "expiresAt",
            "amount",
            "period")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "onlyAlert",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "product",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "beginsAt",
        )

    @Volatile
    private var constructorRef: Constructor<CreateLimitRequest>? = null

    override fun fromJson(reader: JsonReader): CreateLimitRequest {
        // onlyAlert starts as false and product as null; on the reflective path these are
        // placeholders, and the mask marks their slots for defaults.
        var onlyAlert: Boolean? = false
        var product: String? = null
        var beginsAt: String? = null
        var expiresAt: String? = null
        var amount: String? = null
        var period: String? = null
        // Bits 0 to 4 stand for onlyAlert, product, beginsAt, expiresAt and amount, and a set bit
        // means absent, so the default is used; period has no bit because it has no default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null for a non-null property throws rather than falling back to
                // the default.
                0 -> { onlyAlert = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onlyAlert",
                            "onlyAlert", reader); mask = mask and 0xfffffffe.toInt() }
                1 -> { product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
                            "product", reader); mask = mask and 0xfffffffd.toInt() }
                2 -> { beginsAt = nullableStringAdapter.fromJson(reader); mask =
                        mask and 0xfffffffb.toInt() }
                3 -> { expiresAt = nullableStringAdapter.fromJson(reader); mask =
                        mask and 0xfffffff7.toInt() }
                4 -> { amount = nullableStringAdapter.fromJson(reader); mask =
                        mask and 0xffffffef.toInt() }
                5 -> { period = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period",
                        reader) }
                else -> Unit
            }
        }
        reader.endObject()
        // -32 is -1 with its low five bits cleared, so all five defaulted keys were present and
        // the non-null assertions hold.
        if (mask == -32) {
            return CreateLimitRequest(onlyAlert = onlyAlert!!,
                    product = product!!,
                    beginsAt = beginsAt,
                    expiresAt = expiresAt,
                    amount = amount,
                    period = period ?: throw Util.missingProperty("period", "period", reader))
        }
        // Example: {"period":"daily"} leaves the mask at -1, so this path gives product
        // all_products and onlyAlert false; sending only onlyAlert and product gives mask -4.
        val constructor = constructorRef ?:
            CreateLimitRequest::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it }
        // A missing period throws here, as on the plain path, before the reflective call.
        return constructor.newInstance(onlyAlert, product, beginsAt, expiresAt, amount, period ?:
            throw Util.missingProperty("period", "period", reader), mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CreateLimitRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("onlyAlert")
        booleanAdapter.toJson(writer, value_.onlyAlert)
        writer.name("product")
        stringAdapter.toJson(writer, value_.product)
        writer.name("beginsAt")
        nullableStringAdapter.toJson(writer, value_.beginsAt)
        writer.name("expiresAt")
        nullableStringAdapter.toJson(writer, value_.expiresAt)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("period")
        stringAdapter.toJson(writer, value_.period)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateLimitRequest)"
}
