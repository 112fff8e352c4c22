/*
 * Reads and writes MfaMethodResponse as a JSON object with the keys id, lastUsed, value and type.
 * fromJson walks the object once and sends each key to a typed adapter by its index in options. It
 * also records in a bit mask which of the three nullable keys appeared. If all three appeared, it
 * calls the primary constructor directly; otherwise it calls a constructor that also takes the
 * mask, looked up by reflection and cached in constructorRef.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [MfaMethodResponse].
 */
class MfaMethodResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MfaMethodResponse>() {

    /**
     * The position of each name fixes the index that selectName returns (0 id, 1 lastUsed, 2
     * value, 3 type), so reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "lastUsed", "value", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "lastUsed")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<MfaMethodResponse>? = null

    override fun fromJson(reader: JsonReader): MfaMethodResponse {
        // Each cleared bit marks an optional property that was present in the JSON
        var maskResult = -1
        var id: String? = null
        var lastUsed: Boolean? = null
        var value: String? = null
        var type: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped along with its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, and the next branches clear bits 1 and 2; the bit is cleared
                    // even when the value is JSON null.
                    maskResult = maskResult and 0xfffffffe.toInt()
                }
                1 -> {
                    lastUsed = nullableBooleanAdapter.fromJson(reader)
                    maskResult = maskResult and 0xfffffffd.toInt()
                }
                2 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    maskResult = maskResult and 0xfffffffb.toInt()
                }
                3 -> {
                    // type is required, so it has no mask bit: an explicit null fails here, and an
                    // absent key fails later with missingProperty.
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 has bits 0 to 2 cleared, meaning id, lastUsed and value all appeared.
        return if (maskResult == 0xfffffff8.toInt()) {
            MfaMethodResponse(id, lastUsed, value, type ?: throw Util.missingProperty("type", "type", reader))
        } else {
            val localConstructor = constructorRef
                ?: MfaMethodResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            if (type == null) throw Util.missingProperty("type", "type", reader)

            // For example, JSON with only type leaves the mask at -1, so its three set low bits
            // tell this constructor that id, lastUsed and value were absent; the trailing null
            // fills the marker slot.
            localConstructor.newInstance(id, lastUsed, value, type, maskResult, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MfaMethodResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("lastUsed")
        nullableBooleanAdapter.toJson(writer, value_.lastUsed)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MfaMethodResponse)"
}
