/*
 * Reads and writes NetworkError JSON with Moshi's streaming reader and writer. fromJson matches
 * keys through options, decodes each value with a type adapter and records in a bit mask which
 * keys appeared. When all five are present it calls the public constructor; otherwise it uses the
 * cached synthetic constructor that fills in defaults. toJson writes the five properties back
 * under the same keys.
 */
package com.garvevel.sportsbook.data.common.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NetworkErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkError>() {
    /**
     * The position of each key here is the index selectName returns, and fromJson's when branches
     * depend on it, so reordering one without the other swaps fields.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "constraint",
        "isLocationAllowed",
        "status",
        "requiredScopes",
    )

    /**
     * This adapter is shared by title and requiredScope.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )
    /**
     * This adapter is shared by constraint and status; its boxed Integer type lets a missing
     * number stay null.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "constraint",
    )
    @OptIn(ExperimentalStdlibApi::class)
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isLocationAllowed",
    )

    /**
     * The constructor is looked up on the first partial object; Volatile makes the cached value
     * visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkError>? = null

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): NetworkError {
        reader.beginObject()
        var title: String? = null
        var constraint: Int? = null
        var isLocationAllowed: Boolean? = null
        var status: Int? = null
        var requiredScope: String? = null
        // Each cleared bit marks a property that was read from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns an index into options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so that property counts as
                    // present and stays null.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    constraint = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    isLocationAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    requiredScope = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 through 4 cleared is -32, meaning all five keys appeared. For example, if
        // only title and status are present, the mask is -1 and ~1 and ~8, which is -10, so the
        // synthetic path runs.
        if (mask == -32) {
            return NetworkError(
                title = title,
                constraint = constraint,
                isLocationAllowed = isLocationAllowed,
                status = status,
                requiredScope = requiredScope,
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor.
        val localConstructor: Constructor<NetworkError> = this.constructorRef
            ?: NetworkError::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask is passed along so that each bit still set (constraint, isLocationAllowed and
        // requiredScope in the -10 example) selects that parameter's default; the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            title,
            constraint,
            isLocationAllowed,
            status,
            requiredScope,
            mask,
            null,
        )
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value: NetworkError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys mirror options, including requiredScopes for requiredScope, and null properties
        // are handed to the nullable adapters rather than skipped here.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("constraint")
        nullableIntAdapter.toJson(writer, value.constraint)
        writer.name("isLocationAllowed")
        nullableBooleanAdapter.toJson(writer, value.isLocationAllowed)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("requiredScopes")
        nullableStringAdapter.toJson(writer, value.requiredScope)
        writer.endObject()
    }

    /**
     * Labels the adapter in debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"NetworkError"})"
}
