/*
 * Reads and writes CreateExclusionRequest as a JSON object with one expiresAt key. fromJson
 * records in a bit mask whether the key appeared. It then builds the object with the plain
 * constructor if the key was present. If the key was absent, it uses Kotlin's default-argument
 * constructor, which is looked up by reflection once and cached in constructorRef. toJson always
 * writes the key.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateExclusionRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateExclusionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("expiresAt")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "expiresAt",
        )

    @Volatile
    private var constructorRef: Constructor<CreateExclusionRequest>? = null

    override fun fromJson(reader: JsonReader): CreateExclusionRequest {
        var expiresAt: String? = null
        // Bit 0 set means expiresAt was absent and its default applies; reading the key, even as
        // JSON null, clears the bit, taking -1 to -2.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { expiresAt = nullableStringAdapter.fromJson(reader); mask =
                    mask and 0xfffffffe.toInt() }
                else -> Unit
            }
        }
        reader.endObject()
        if (mask == -2) {
            return CreateExclusionRequest(expiresAt = expiresAt)
        }
        // Absent key: the mask still has bit 0 set, which tells the constructor to use the
        // parameter default, and the trailing null fills the marker slot.
        val constructor = constructorRef ?:
            CreateExclusionRequest::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return constructor.newInstance(expiresAt, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CreateExclusionRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("expiresAt")
        nullableStringAdapter.toJson(writer, value_.expiresAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateExclusionRequest)"
}
