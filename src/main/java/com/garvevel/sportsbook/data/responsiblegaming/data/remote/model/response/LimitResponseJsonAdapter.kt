/*
 * Converts LimitResponse to and from a JSON object with optional active and pending keys. fromJson
 * records which keys appeared in a bit mask. When both keys appear it calls the normal
 * constructor; otherwise it passes the mask to a constructor found by reflection, so Kotlin fills
 * in defaults for the absent fields. That constructor is cached in constructorRef after the first
 * lookup. toJson always writes both keys.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [LimitResponse].
 *
 * `active` and `pending` are both optional; a field absent from the JSON
 * falls back to the Kotlin default of [LimitResponse].
 */
class LimitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LimitResponse>() {

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<LimitResponse>? = null

    private val options = JsonReader.Options.of("active", "pending")

    private val nullableLimitStateResponseAdapter: JsonAdapter<LimitStateResponse?> =
        moshi.adapter(LimitStateResponse::class.java, emptySet(), "active")

    override fun fromJson(reader: JsonReader): LimitResponse {
        var active: LimitStateResponse? = null
        var pending: LimitStateResponse? = null
        // Each bit still set marks a field that was absent and keeps its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    active = nullableLimitStateResponseAdapter.fromJson(reader)
                    // Bit 0 stands for active and bit 1 for pending. A JSON null still clears the
                    // bit, so an explicit null is kept rather than replaced by the default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    pending = nullableLimitStateResponseAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0 and 1 of -1 gives -4, which means both keys were present. If only active
        // is given, mask is -2, bit 1 stays set and pending takes its default.
        if (mask == -4) {
            return LimitResponse(active = active, pending = pending)
        }
        // Use the synthetic defaults constructor so absent fields get their defaults.
        val localConstructor: Constructor<LimitResponse> = this.constructorRef
            ?: LimitResponse::class.java.getDeclaredConstructor(
                LimitStateResponse::class.java,
                LimitStateResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, and mask tells the constructor which
        // arguments to replace with defaults.
        return localConstructor.newInstance(active, pending, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: LimitResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("active")
        nullableLimitStateResponseAdapter.toJson(writer, value_.active)
        writer.name("pending")
        nullableLimitStateResponseAdapter.toJson(writer, value_.pending)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LimitResponse)"
}
