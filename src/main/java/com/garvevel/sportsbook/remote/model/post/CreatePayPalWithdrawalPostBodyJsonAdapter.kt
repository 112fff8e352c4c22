/*
 * Converts CreatePayPalWithdrawalPostBody to and from a JSON object with the keys amount and
 * paypal_email. fromJson accepts the two keys in any order and ignores extra ones. It checks both
 * only after the object closes. toJson always writes amount first, then paypal_email.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.Moshi

class CreatePayPalWithdrawalPostBodyJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<CreatePayPalWithdrawalPostBody>() {
    /**
     * The list position sets the selectName result. For example,
     * {"paypal_email":"a","amount":"5","x":1} yields 1, then 0, then -1.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("amount", "paypal_email")
    
    /**
     * This one String adapter serves both fields, since both are plain strings.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "amount")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): CreatePayPalWithdrawalPostBody {
        reader.beginObject()
        var amount: String? = null
        var paypal_email: String? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null for either key throws immediately. For duplicates, the last occurrence is
                // kept.
                0 -> amount = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("amount", "amount", reader)
                1 -> paypal_email = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("paypal_email", "paypal_email", reader)
                -1 -> {
                    // An unknown key's name and value are both consumed, so the loop stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        // amount is checked before paypal_email, so when both are missing the error names amount.
        return CreatePayPalWithdrawalPostBody(
            amount = amount ?: throw com.squareup.moshi.internal.Util.missingProperty("amount", "amount", reader),
            paypal_email = paypal_email ?: throw com.squareup.moshi.internal.Util.missingProperty("paypal_email", "paypal_email", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: CreatePayPalWithdrawalPostBody?) {
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("paypal_email")
        stringAdapter.toJson(writer, value.paypal_email)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreatePayPalWithdrawalPostBody)"
}
