/*
 * Converts PromoCodeValidationResponse to and from a JSON object with the keys "name" and
 * "isActive". fromJson accepts the keys in any order and skips all other keys. It records in a bit
 * mask which keys were present. It then calls the primary constructor when both keys were read.
 * Otherwise it calls Kotlin's default-argument constructor, which fills in declared defaults for
 * the missing parameters. toJson writes both keys, and the only mutable state is the cached
 * constructor.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoCodeValidationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromoCodeValidationResponse>() {
    /**
     * The order sets the indices: selectName returns 0 for "name", 1 for "isActive" and -1 for any
     * other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "isActive")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isActive",
        )

    @Volatile
    private var constructorRef: Constructor<PromoCodeValidationResponse>? = null

    override fun fromJson(reader: JsonReader): PromoCodeValidationResponse {
        // This is only a filler for the primitive slot. The constructor ignores it while bit 1 of
        // mask0 stays set and uses the declared default.
        var isActive: Boolean? = false
        reader.beginObject()
        var name: String? = null
        // A set bit means that parameter has not been read yet. All bits start set, and reading
        // key i clears bit i, so reading both keys gives 0xfffffffc.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The whole value of an unknown key is skipped, including nested objects or
                    // arrays, so the loop stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears bit 0, so null replaces the declared
                    // default. A repeated key overwrites the earlier value.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isActive =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both bits are cleared only when both keys appeared. With just "name" present, mask0 is
        // 0xfffffffe and the default path runs.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PromoCodeValidationResponse(
                name = name,
                isActive = isActive as Boolean,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // This is Kotlin's default-argument constructor: the normal parameters, then an
                // Int mask and a marker. A parameter whose mask bit is set gets its declared
                // default instead of the value passed.
                localConstructor =
                    PromoCodeValidationResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            }
            // The trailing null fills the marker slot, and mask0 from the loop selects which of
            // the two parameters take defaults.
            return localConstructor.newInstance(
                name,
                isActive,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PromoCodeValidationResponse?,
    ) {
        // Null values are rejected here; callers who need to write them wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        // Keys are always written in this fixed order, whatever order they had when read.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PromoCodeValidationResponse)"
}
