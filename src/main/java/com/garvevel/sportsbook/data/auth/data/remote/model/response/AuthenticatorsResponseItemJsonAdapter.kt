/*
 * Parses and writes AuthenticatorsResponseItem JSON by hand. It checks that the three required
 * keys are present and non-null, and it tracks which of the two defaulted keys appeared. fromJson
 * collects the values into locals and a bitmask. It then calls the plain constructor when both
 * optional keys were seen; otherwise it calls the Kotlin defaults constructor, which is found by
 * reflection and cached. toJson writes the five properties in a fixed order.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthenticatorsResponseItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthenticatorsResponseItem>() {
    /**
     * Indexes 0 to 4 drive the when branches and mask bits 3 and 4, so reordering keys means
     * updating both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "active",
            "authenticator_type",
            "id",
            "name",
            "oob_channel",
        )

    /**
     * A non-null boolean adapter; the elvis checks in fromJson reject a null result from it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "active")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authenticatorType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<AuthenticatorsResponseItem>? = null

    override fun fromJson(reader: JsonReader): AuthenticatorsResponseItem {
        var active: Boolean? = null
        var authenticatorType: String? = null
        var id: String? = null
        var name: String? = null
        var oobChannel: String? = null
        // Starts with every bit set. Bits 3 and 4 are cleared when name or oob_channel is read,
        // which marks those parameters as supplied. The bits for the three required parameters are
        // never cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required key fails here with unexpectedNull. A
                    // missing key fails later, after the loop, with missingProperty.
                    val _v =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "active",
                                "active",
                                reader,
                            )
                    active = _v
                }

                1 -> {
                    val _v =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "authenticatorType",
                                "authenticator_type",
                                reader,
                            )
                    authenticatorType = _v
                }

                2 -> {
                    val _v =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                    id = _v
                }

                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, because an explicit
                    // null still counts as supplied in place of the default.
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    oobChannel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()

        // -25 is -1 with bit 3 (8) and bit 4 (16) cleared: -1 - 8 - 16 = -25. It means both
        // optional keys were present, so every argument is known and the direct constructor is
        // used.
        if (mask0 == -25) {
            if (active == null) {
                throw Util.missingProperty("active", "active", reader)
            }
            val _v = active as Boolean
            if (authenticatorType == null) {
                throw Util.missingProperty(
                    "authenticatorType",
                    "authenticator_type",
                    reader,
                )
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            return AuthenticatorsResponseItem(
                _v,
                authenticatorType,
                id,
                name,
                oobChannel,
            )
        } else {
            // Kotlin's synthetic constructor takes the five values, then the mask and a marker; a
            // set bit makes it ignore the passed value and use the declared default. For example,
            // with only name present, mask0 is -9, so bit 4 stays set and oobChannel takes its
            // default.
            val localConstructor: Constructor<AuthenticatorsResponseItem> =
                this.constructorRef
                    ?: AuthenticatorsResponseItem::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The required keys are checked before the reflective call, so a missing key is
            // reported by its property and JSON names.
            if (active == null) {
                throw Util.missingProperty("active", "active", reader)
            }
            if (authenticatorType == null) {
                throw Util.missingProperty(
                    "authenticatorType",
                    "authenticator_type",
                    reader,
                )
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            // The trailing null fills the marker parameter, which carries no data.
            return localConstructor.newInstance(
                active,
                authenticatorType,
                id,
                name,
                oobChannel,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AuthenticatorsResponseItem?,
    ) {
        // Nulls must be handled by a nullSafe() wrapper, not by this adapter.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("authenticator_type")
        stringAdapter.toJson(writer, value_.authenticatorType)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("oob_channel")
        nullableStringAdapter.toJson(writer, value_.oobChannel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthenticatorsResponseItem)"
}
