/*
 * Reads and writes NetworkBankAccount as a JSON object whose five keys each map to a nullable
 * property. fromJson walks the object's names, stores each matched value in a local and clears
 * that key's bit in a mask; unknown keys are skipped along with their values. When every key
 * appeared, the primary constructor is called directly; otherwise a reflective constructor taking
 * the mask fills the missing properties with their declared defaults. toJson writes all five names
 * in a fixed order. The two delegate adapters come from the Moshi instance passed in, and the
 * constructor lookup is cached across calls.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class NetworkBankAccountJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkBankAccount>() {
    /**
     * Key order here fixes the indices selectName returns, so it must match the when branches and
     * mask bits below: index 0 is bit 0x1 and index 4 is bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bankName", "bankId", "accountName", "accountType", "lastDigits"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "bankName")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "lastDigits")

    @Volatile
    private var constructorRef: Constructor<NetworkBankAccount>? =
        null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkBankAccount").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkBankAccount {
        var bankName: String? = null
        var bankId: String? = null
        var accountName: String? = null
        var accountType: String? = null
        var lastDigits: Int? = null
        // Each set bit marks a parameter not present in the JSON, so its default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not listed.
            when (reader.selectName(options)) {
                -1 -> reader.skipName()

                    .also { reader.skipValue() }

                0 -> {
                    // An explicit JSON null is accepted and still clears the bit, so the stored
                    // null comes from the JSON rather than from the default.
                    bankName = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    bankId = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    accountName = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    accountType = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    lastDigits = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with its low five bits cleared, meaning all five keys were seen; for
        // example, if only bankName and lastDigits came, mask0 ends as 0xffffffee and the else
        // branch runs.
        return if (mask0 == 0xffffffe0.toInt()) {
            NetworkBankAccount(
                bankName = bankName,
                bankId = bankId,
                accountName = accountName,
                accountType = accountType,
                lastDigits = lastDigits,
            )
        } else {
            // The synthetic constructor takes the five properties, then an int mask whose set bits
            // select defaults, then a marker argument that is passed as null.
            val localConstructor: Constructor<NetworkBankAccount> = this.constructorRef ?:
                NetworkBankAccount::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                bankName,
                bankId,
                accountName,
                accountType,
                lastDigits,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetworkBankAccount?) {
        // A null value is rejected here; callers that need null output wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bankName")
        nullableStringAdapter.toJson(writer, value_.bankName)

        writer.name("bankId")
        nullableStringAdapter.toJson(writer, value_.bankId)

        writer.name("accountName")
        nullableStringAdapter.toJson(writer, value_.accountName)

        writer.name("accountType")
        nullableStringAdapter.toJson(writer, value_.accountType)

        writer.name("lastDigits")
        nullableIntAdapter.toJson(writer, value_.lastDigits)

        writer.endObject()
    }
}
