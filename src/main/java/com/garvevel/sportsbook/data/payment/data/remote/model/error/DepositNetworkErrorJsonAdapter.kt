/*
 * Reads a JSON object into a DepositNetworkError and writes one back, using per-type Moshi
 * adapters that are fetched once when the adapter is built. fromJson matches each key against a
 * fixed option list, keeps the value in a local and clears one bit of a mask. Unknown keys are
 * skipped. If every key was seen it calls the primary constructor; otherwise it calls Kotlin's
 * synthetic defaults constructor through reflection and caches that constructor.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DepositNetworkErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DepositNetworkError>() {

    /**
     * The order here fixes what selectName returns: 0 title, 1 detail, 2 status, 3 inner, and -1
     * for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "detail", "status", "inner")

    /**
     * Serves both title and detail, and gives null for a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title"
        )

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can become a null status.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "status"
        )

    private val nullableInnerAdapter: JsonAdapter<DepositNetworkError.Inner?> =
        moshi.adapter(
            DepositNetworkError.Inner::class.java,
            emptySet(),
            "inner"
        )

    /**
     * Set on the first object that lacks a key; volatile makes the cached value visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<DepositNetworkError>? = null

    override fun fromJson(reader: JsonReader): DepositNetworkError {
        var title: String? = null
        var detail: String? = null
        var status: Int? = null
        var inner: DepositNetworkError.Inner? = null

        // All 32 bits start set, and each key read clears its own bit, so a bit still set marks a
        // missing field. For example, if only title and status arrive, -1 and ~1 and ~4 gives -6,
        // which leaves bits 1 and 3 set.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv() // bit0
                }

                1 -> {
                    detail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv() // bit1
                }

                2 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv() // bit2
                }

                3 -> {
                    inner = nullableInnerAdapter.fromJson(reader)
                    mask = mask and 8.inv() // bit3
                }

                -1 -> {
                    // Both the unknown name and its value must be consumed before the next
                    // hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Không thiếu field nào → dùng constructor chính
        if (mask == -16) {
            // -16 means bits 0 to 3 are cleared, so all four keys were present, even if their
            // values were null.
            return DepositNetworkError(
                title = title,
                detail = detail,
                status = status,
                inner = inner
            )
        }

        // Có thiếu field → gọi constructor có defaults + mask
        var localCtor = constructorRef
        if (localCtor == null) {
            // The synthetic signature is the four fields, then the mask as a primitive int, then a
            // marker slot.
            localCtor = DepositNetworkError::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                DepositNetworkError.Inner::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localCtor
        }

        // Set mask bits make Kotlin apply the declared defaults; every default is null, so missing
        // fields end up null.
        return localCtor.newInstance(
            title,
            detail,
            status,
            inner,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DepositNetworkError?
    ) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // All four names are written in a fixed order; whether a null value is emitted depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("detail")
        nullableStringAdapter.toJson(writer, value_.detail)

        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)

        writer.name("inner")
        nullableInnerAdapter.toJson(writer, value_.inner)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DepositNetworkError)"
    }
}
