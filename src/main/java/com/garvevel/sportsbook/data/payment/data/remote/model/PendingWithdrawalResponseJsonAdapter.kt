/*
 * Converts JSON objects to and from PendingWithdrawalResponse using Moshi, where all seven
 * properties are required strings. fromJson accepts keys in any order and skips unknown ones. It
 * checks for missing keys only after the whole object is read, and toJson writes the seven keys in
 * declaration order.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PendingWithdrawalResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PendingWithdrawalResponse>() {
    /**
     * Positions in this list are the branch numbers in fromJson, so adding or reordering a key
     * means changing both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "amount", "createdAt", "id", "status", "updatedAt", "processor")

    /**
     * A single String adapter serves all seven properties; the "userId" name passed here is only
     * the first of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId",
    )

    override fun fromJson(reader: JsonReader): PendingWithdrawalResponse {
        reader.beginObject()
        var userId: String? = null
        var amount: String? = null
        var createdAt: String? = null
        var id: String? = null
        var status: String? = null
        var updatedAt: String? = null
        var processor: String? = null
        // Each branch overwrites its local variable, so if a key repeats in the JSON, the last
        // value wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull at once, giving the field name and
                // the reader's path.
                0 -> userId = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> amount = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                2 -> createdAt = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                3 -> id = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> status = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                5 -> updatedAt = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                6 -> processor = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("processor", "processor", reader)
            }
        }
        reader.endObject()
        // There are no defaults, so any key that never appeared throws missingProperty here, after
        // endObject; for example, an object lacking processor fails even if the other six are
        // valid.
        return PendingWithdrawalResponse(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
            processor = processor ?: throw Util.missingProperty("processor", "processor", reader),
        )
    }

    /**
     * A null value throws rather than writing JSON null; callers who need null output must use the
     * nullSafe wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value_: PendingWithdrawalResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        this.stringAdapter.toJson(writer, value_.userId)
        writer.name("amount")
        this.stringAdapter.toJson(writer, value_.amount)
        writer.name("createdAt")
        this.stringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.name("updatedAt")
        this.stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("processor")
        this.stringAdapter.toJson(writer, value_.processor)
        writer.endObject()
    }

    /**
     * The number is the builder's initial capacity; the text names the target type so the adapter
     * can be identified when debugging.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("PendingWithdrawalResponse")
        append(')')
    }
}
