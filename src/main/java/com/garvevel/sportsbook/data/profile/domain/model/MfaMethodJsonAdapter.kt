/*
 * Moshi adapter that converts MfaMethod to and from a JSON object with the keys id, type, value
 * and lastUsed. Writing emits the four keys in a fixed order through adapters for each value type.
 * Reading walks the object once and records in a bit mask which of id, value and lastUsed
 * appeared. When all three appear, the normal constructor is called; otherwise a reflectively
 * found constructor that takes the mask fills in the missing ones, and that lookup is cached
 * between calls. The type key has no bit because it must always be present.
 */
package com.garvevel.sportsbook.data.profile.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MfaMethodJsonAdapter(moshi: Moshi) : JsonAdapter<MfaMethod>() {

    /**
     * selectName returns the position of a key in this list, so this order must match the branches
     * 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "value", "lastUsed")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val mfaMethodTypeAdapter: JsonAdapter<MfaMethodType> = moshi.adapter(MfaMethodType::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "lastUsed")

    /**
     * Set by the first read that needs defaults and reused afterwards; volatile so a reference
     * stored by one thread is seen by others, and a race only repeats the same lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<MfaMethod>? = null

    override fun toJson(writer: JsonWriter, value: MfaMethod?) {
        // A null MfaMethod is refused rather than written as JSON null, while id and value can
        // still be written as null through the nullable string adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("type")
        mfaMethodTypeAdapter.toJson(writer, value.type)

        writer.name("value")
        stringAdapter.toJson(writer, value.value)

        writer.name("lastUsed")
        booleanAdapter.toJson(writer, value.lastUsed)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): MfaMethod {
        var type: MfaMethodType? = null
        // Bits of properties with defaults are cleared when read; all set means defaults apply.
        var mask = -1
        var id: String? = null
        var value: String? = null
        var lastUsed_ = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    type = mfaMethodTypeAdapter.fromJson(reader)
                    // An explicit JSON null for type fails here, whereas a type key that is absent
                    // fails later through missingProperty.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    value = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    val tmp = booleanAdapter.fromJson(reader)
                    if (tmp == null) {
                        throw Util.unexpectedNull("lastUsed", "lastUsed", reader)
                    } else {
                        lastUsed_ = tmp
                    }
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // in the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when id, value and lastUsed are all read, bits 0, 2 and 3 are cleared and the
        // mask becomes 0xFFFFFFF2. If value is absent, bit 2 stays set, the mask is 0xFFFFFFF6 and
        // the defaults path below is taken.
        return if (mask == 0xFFFFFFF2.toInt()) {
            MfaMethod(
                id = id,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                value = value,
                lastUsed = lastUsed_
            )
        } else {
            val localConstructor = cachedConstructor
            val constructor = if (localConstructor == null) {
                // The parameters follow Kotlin's synthetic default-arguments constructor: the four
                // properties, then the int mask, then the marker, which is passed as null.
                val localConstructor2: Constructor<MfaMethod> = MfaMethod::class.java.getDeclaredConstructor(
                    String::class.java,
                    MfaMethodType::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                cachedConstructor = localConstructor2
                localConstructor2
            } else {
                localConstructor
            }
            constructor.newInstance(
                id,
                type ?: throw Util.missingProperty("type", "type", reader),
                value,
                lastUsed_,
                mask,
                null
            )
        }
    }

    /**
     * Returns the fixed text GeneratedJsonAdapter(MfaMethod).
     */
    override fun toString(): String {
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("MfaMethod").append(')')
        return sb.toString()
    }
}
