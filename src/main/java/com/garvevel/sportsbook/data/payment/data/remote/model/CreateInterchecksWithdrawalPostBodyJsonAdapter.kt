/*
 * Converts CreateInterchecksWithdrawalPostBody to and from a JSON object with one "amount" key.
 * fromJson records in a bit mask whether "amount" appeared. It then calls the primary constructor,
 * or, when the key was missing, a reflective defaults constructor so the "0" default applies.
 * toJson always writes the "amount" name followed by its value.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for [CreateInterchecksWithdrawalPostBody].
 */
public class CreateInterchecksWithdrawalPostBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateInterchecksWithdrawalPostBody>() {
    /**
     * Index 0 here must match the `0 ->` branch in fromJson and bit 0 of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    @Volatile
    private var constructorRef: Constructor<CreateInterchecksWithdrawalPostBody>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(CreateInterchecksWithdrawalPostBody)"

    override fun fromJson(reader: JsonReader): CreateInterchecksWithdrawalPostBody {
        reader.beginObject()
        var amount: String? = null
        // All bits set means every field still needs its default; only bit 0 is used here.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Clearing the bit marks `amount` as present, so its default is not applied.
                    amount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, so "amount" was present, even as JSON null, and is passed
        // as is. Example: {"amount":null} gives amount null, while {} gives "0".
        return if (mask0 == -2) {
            CreateInterchecksWithdrawalPostBody(amount)
        } else {
            val localConstructor: Constructor<CreateInterchecksWithdrawalPostBody> =
                this.constructorRef ?: CreateInterchecksWithdrawalPostBody::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with defaults, and the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(amount, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateInterchecksWithdrawalPostBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
