/*
 * Converts MetaData to and from JSON through Moshi. fromJson uses a single mask bit to record
 * whether urlScheme appeared. When it did, the normal constructor is called. When it did not, the
 * cached synthetic constructor is called so the declared default applies. toJson always writes the
 * one key.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetaDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MetaData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("urlScheme")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "urlScheme")

    @Volatile
    private var constructorRef: Constructor<MetaData>? = null

    override fun fromJson(reader: JsonReader): MetaData {
        var urlScheme: String? = null
        // Starts with every bit set; bit 0 stands for urlScheme, the only defaulted parameter.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    urlScheme = this.nullableStringAdapter.fromJson(reader)
                    // -2 is -1 with bit 0 cleared, marking urlScheme as present even when its
                    // value is null.
                    mask = mask and -2
                }
            }
        }
        reader.endObject()
        // Mask -2 means urlScheme was in the input, so the plain constructor receives it directly.
        if (mask == -2) {
            return MetaData(urlScheme = urlScheme)
        }

        // Reached only when urlScheme was absent; the synthetic constructor is looked up once and
        // kept in constructorRef.
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            localConstructor =
                MetaData::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { this.constructorRef = it }
        }
        // Mask -1 tells the synthetic constructor to use urlScheme's default; the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(urlScheme, Integer.valueOf(mask), null)
    }

    override fun toJson(writer: JsonWriter, value_: MetaData?) {
        // A null object fails here; wrap with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("urlScheme")
        this.nullableStringAdapter.toJson(writer, value_.urlScheme)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MetaData)"
}
