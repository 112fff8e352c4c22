/*
 * Converts NetworkSport to and from a JSON object and lets absent keys fall back to the data class
 * defaults. fromJson records in a bit mask which keys it saw. When all four were present, it calls
 * the primary constructor directly. Otherwise it calls the synthetic defaults constructor through
 * reflection and passes the mask, so the missing fields get their defaults. toJson always writes
 * all four keys.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class NetworkSportJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<NetworkSport>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "iconUrl", "id", "name", "priority"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "iconUrl"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(), "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "priority"
    )

    @Volatile
    private var constructorRef: Constructor<NetworkSport>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(${NetworkSport::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): NetworkSport {
        var id: Long = 0L
        var priority: Int = 0
        var name: String? = null
        var iconUrl: String? = null
        // Each bit that stays set marks a parameter whose default should be used, and bits 0 to 3
        // map to iconUrl, id, name and priority.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "priority", "priority", reader
                    )
                    mask0 = mask0 and 8.inv()
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -16 means bits 0 to 3 were all cleared, so every key was read; for example, a
        // missing priority leaves bit 3 set, mask0 equals -8, and the reflection path is taken.
        if (mask0 == -16) {
            @Suppress("UNCHECKED_CAST")
            return NetworkSport(
                iconUrl = iconUrl,
                id = id,
                name = name as String,
                priority = priority
            )
        }
        // The constructor is looked up only the first time a partial object is read, where the
        // trailing Int parameter takes the mask and the marker type sets this constructor apart
        // from the primary one.
        var localConstructor: Constructor<NetworkSport>? = constructorRef
        if (localConstructor == null) {
            localConstructor = NetworkSport::class.java.getDeclaredConstructor(
                String::class.java, Long::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        // name is null here only when its key was absent, and in that case its mask bit is still
        // set, so the constructor substitutes the default; the final null fills the marker slot.
        return localConstructor.newInstance(
            iconUrl, id, name, priority, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkSport?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.endObject()
    }
}
