/*
 * Reads and writes SignInNetworkError JSON by hand. Keys are matched through a fixed options
 * table, and each value goes to a String adapter taken from the Moshi instance. fromJson walks the
 * object once: it skips unknown keys, rejects null or missing required fields, and records in a
 * bit mask whether mfa_token appeared. If mfa_token appeared, the primary constructor is called;
 * otherwise a reflected Kotlin defaults constructor fills mfaToken from its declared default, and
 * that constructor is looked up once and cached in a volatile field. toJson writes all three keys
 * in a fixed order.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignInNetworkErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignInNetworkError>() {

    /**
     * Key order fixes the indices selectName returns (0 error, 1 error_description, 2 mfa_token),
     * so reordering it means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description", "mfa_token")

    /**
     * Both required fields share this adapter; it can still return null for a JSON null, which
     * fromJson turns into an exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mfaToken")

    /**
     * Caches the reflected defaults constructor; Volatile makes a write visible to other threads,
     * and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SignInNetworkError>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(SignInNetworkError)")
    }

    override fun fromJson(reader: JsonReader): SignInNetworkError {
        reader.beginObject()
        var error: String? = null
        var errorDescription: String? = null
        var mfaToken: String? = null
        // -1 means some defaulted property was absent, so the defaults constructor is used
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are consumed so that extra fields in the body
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for this non-null property throws rather than being
                    // stored.
                    error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error","error",reader)
                }
                1 -> {
                    errorDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorDescription", "error_description",reader)
                }
                2 -> {
                    mfaToken = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 2 (value 4) of -1 gives -5, which marks the only defaulted
                    // parameter as supplied; a JSON null still counts as supplied.
                    mask = -5
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask == -5){
            // Missing required keys throw here, and afterwards the compiler treats error and
            // errorDescription as non-null.
            error ?:throw Util.missingProperty("error", "error", reader)
            errorDescription ?:throw Util.missingProperty("errorDescription", "error_description", reader)
            SignInNetworkError(
                error = error,
                errorDescription = errorDescription,
                mfaToken = mfaToken
            )
        }else{
            var currentConstructRef: Constructor<SignInNetworkError>? = constructorRef
            if (currentConstructRef == null){
                // The synthetic signature is the three properties, then an int mask whose set bits
                // select defaults, then the marker class that makes this constructor distinct.
                val paramTypes = arrayOf<Class<*>?>(String::class.java, String::class.java, String::class.java,kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                currentConstructRef = SignInNetworkError::class.java.getDeclaredConstructor(*paramTypes)
                constructorRef = currentConstructRef
            }
            error ?:throw Util.missingProperty("error", "error", reader)
            errorDescription ?:throw Util.missingProperty("errorDescription", "error_description", reader)
            // With mask -1, bit 2 is set, so the passed mfaToken (null here) is replaced by the
            // declared default; the final null fills the marker slot.
            currentConstructRef.newInstance(error, errorDescription, mfaToken, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SignInNetworkError?) {
        if (value_ == null) {
            // Null values are rejected, so callers that need null must wrap this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.name("error_description")
        stringAdapter.toJson(writer, value_.errorDescription)
        writer.name("mfa_token")
        // mfa_token goes through the nullable adapter, so a null value reaches the writer as a
        // null instead of throwing.
        nullableStringAdapter.toJson(writer, value_.mfaToken)
        writer.endObject()
    }
}
