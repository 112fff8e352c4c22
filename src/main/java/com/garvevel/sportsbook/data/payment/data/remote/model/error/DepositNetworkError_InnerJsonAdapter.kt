/*
 * Reads and writes DepositNetworkError.Inner as a JSON object with transactionId and code. A
 * two-bit mask records which keys appeared. A complete object goes through the primary
 * constructor, and a partial one goes through Kotlin's synthetic defaults constructor, which is
 * looked up by reflection once and then cached.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DepositNetworkError_InnerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DepositNetworkError.Inner>() {

    /**
     * selectName returns 0 for transactionId, 1 for code and -1 for anything else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("transactionId", "code")

    /**
     * Shared by both string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "transactionId"
        )

    @Volatile
    private var constructorRef: Constructor<DepositNetworkError.Inner>? = null

    override fun fromJson(reader: JsonReader): DepositNetworkError.Inner {
        var transactionId: String? = null
        var code: String? = null

        // Example: if only code is present, bit 1 is cleared and the mask becomes -3; bit 0 stays
        // set because transactionId is missing.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv() // bit0
                }

                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv() // bit1
                }

                -1 -> {
                    // Skips the unknown name and its whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Không thiếu field nào → dùng constructor chính (có default = null)
        if (mask == -4) {
            // -4 means bits 0 and 1 are both cleared, so both keys were seen.
            return DepositNetworkError.Inner(
                transactionId = transactionId,
                code = code
            )
        }

        // Có thiếu field → gọi constructor có DefaultConstructorMarker + mask
        var localCtor = constructorRef
        if (localCtor == null) {
            // The signature is two Strings, the int mask, then the marker slot.
            localCtor = DepositNetworkError.Inner::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localCtor
        }

        // The marker argument is null, and the mask picks which parameters take their null
        // defaults.
        return localCtor.newInstance(
            transactionId,
            code,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DepositNetworkError.Inner?
    ) {
        // Only non-null values are accepted; nullSafe() covers null ones.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        // Both names are always written, transactionId first.
        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, value_.transactionId)

        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DepositNetworkError.Inner)"
    }
}
