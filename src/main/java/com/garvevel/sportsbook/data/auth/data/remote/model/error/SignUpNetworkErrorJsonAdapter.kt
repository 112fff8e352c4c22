/*
 * Reads and writes SignUpNetworkError JSON by matching keys through an options table and handing
 * each value to a per-type adapter taken from the Moshi instance. fromJson clears one mask bit for
 * each of the six defaulted properties it finds, while statusCode is tracked only by becoming
 * non-null. When all six appear, the primary constructor is used; otherwise the Kotlin defaults
 * constructor, found by reflection once and cached, supplies declared defaults for the bits still
 * set. statusCode is checked on both paths, and toJson writes all seven keys in declaration order.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignUpNetworkErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignUpNetworkError>() {

    /**
     * Indices 0 to 6 follow this order and drive both the when branches and the mask bits below;
     * keys mix snake_case and camelCase exactly as matched.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "friendly_message","fromSandbox", "message", "name", "statusCode")

    private val nullableCodeAdapter: JsonAdapter<SignUpNetworkError.Code?> = moshi.adapter(SignUpNetworkError.Code::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Requested as the primitive type to match the constructor's boolean parameter;
     * javaPrimitiveType is non-null for Boolean and Int.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "fromSandbox")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "statusCode")

    @Volatile
    private var constructorRef: Constructor<SignUpNetworkError>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(SignUpNetworkError)")
    }

    override fun fromJson(reader: JsonReader): SignUpNetworkError {
        reader.beginObject()
        // Starts at false and is only ever assigned a non-null value, so unboxing it for the
        // constructor cannot fail.
        var fromSandbox: Boolean? = false
        // Stays null until the key is read, so null at the end means the required key was missing.
        var statusCode: Int? = null
        var code: SignUpNetworkError.Code? = null
        var description: String? = null
        var friendlyMessage: String? = null
        var message: String? = null
        var name: String? = null
        // Each defaulted property read clears its bit; -64 means all were present
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableCodeAdapter.fromJson(reader)
                    // Bit 0 belongs to code, and bits 1 to 5 follow for the next defaulted
                    // properties in options order.
                    mask = mask and 1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    friendlyMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // A JSON null for this non-nullable flag throws instead of falling back to
                    // false.
                    fromSandbox = booleanAdapter.fromJson(reader) ?:throw Util.unexpectedNull("fromSandbox", "fromSandbox", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                // statusCode has no mask bit because it has no default and is always passed
                // explicitly.
                6 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask == -64) {
            // All six defaulted keys were present, so their parsed values, JSON nulls included,
            // are used as they are, and the elvis on fromSandbox never triggers.
            SignUpNetworkError(
                code = code,
                description = description,
                friendlyMessage = friendlyMessage,
                fromSandbox = fromSandbox ?: false,
                message = message,
                name = name,
                statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader)
            )
        } else {
            // For example, a body with only code and statusCode clears bit 0 alone, leaving mask
            // -2, so the other five defaulted properties take their defaults.
            var constructorRefInternal = constructorRef
            if (constructorRefInternal == null) {
                // The seven property types come in declaration order, followed by the int mask and
                // the marker that picks out the synthetic defaults constructor.
                val paramTypes = arrayOf<Class<*>?>(
                    SignUpNetworkError.Code::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRefInternal = SignUpNetworkError::class.java.getDeclaredConstructor(*paramTypes)
                // Concurrent first calls may both do the lookup, and each stores the same
                // constructor.
                constructorRef = constructorRefInternal
            }
            // Arguments at set mask bits are ignored in favour of declared defaults; a missing
            // statusCode throws while the arguments are evaluated, before the call.
            constructorRefInternal.newInstance(
                code,
                description,
                friendlyMessage,
                fromSandbox,
                message,
                name,
                statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
                mask,
                null
            )
        }
    }

    /**
     * Throws on a null value; otherwise writes every key in declaration order, passing nullable
     * fields to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: SignUpNetworkError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableCodeAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("friendly_message")
        nullableStringAdapter.toJson(writer, value_.friendlyMessage)
        writer.name("fromSandbox")
        booleanAdapter.toJson(writer, value_.fromSandbox)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("statusCode")
        intAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
}
