/*
 * Converts CiphertextWrapper to and from a JSON object holding the ciphertext and IV byte arrays.
 * Both fields share one ByteArray adapter taken from the given Moshi instance, so how the bytes
 * look in JSON depends on what that instance supplies. fromJson accepts the keys in any order,
 * skips unknown ones, and builds the object only once the whole object has been read.
 */
package com.garvevel.sportsbook.features.auth.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // maps to the following JSON format:
 * {
 *     "ciphertext": [23, 42, 55],
 *     "initializationVector": [1, 2, 3, 4, 5]
 * }
 * ```
 */
class CiphertextWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CiphertextWrapper>() {

    /**
     * Positions 0 and 1 are the case numbers matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ciphertext",
        "initializationVector"
    )

    /**
     * Serves both ciphertext and initializationVector.
     */
    private val byteArrayAdapter: JsonAdapter<ByteArray> =
        moshi.adapter<ByteArray>(ByteArray::class.java, emptySet(), "ciphertext")

    override fun toString(): String = "GeneratedJsonAdapter(CiphertextWrapper)"

    override fun fromJson(reader: JsonReader): CiphertextWrapper {
        reader.beginObject()
        var ciphertext: ByteArray? = null
        var initializationVector: ByteArray? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once. A repeated key overwrites the earlier value.
                0 -> ciphertext = byteArrayAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ciphertext", "ciphertext", reader)

                1 -> initializationVector = byteArrayAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("initializationVector", "initializationVector", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either key being absent throws a missing-property error; an object with only ciphertext
        // fails on initializationVector.
        return CiphertextWrapper(
            ciphertext = ciphertext ?: throw Util.missingProperty("ciphertext", "ciphertext", reader),
            initializationVector = initializationVector
                ?: throw Util.missingProperty("initializationVector", "initializationVector", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CiphertextWrapper?) {
        // Writing null requires wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ciphertext")
        byteArrayAdapter.toJson(writer, value.ciphertext)
        writer.name("initializationVector")
        byteArrayAdapter.toJson(writer, value.initializationVector)
        writer.endObject()
    }
}
