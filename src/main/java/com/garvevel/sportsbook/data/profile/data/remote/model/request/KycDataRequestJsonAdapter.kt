/*
 * Reads and writes KycDataRequest as a JSON object with four keys, handing each nested object and
 * the phone string to adapters taken from the Moshi instance at construction. Unknown keys are
 * skipped, a key whose value is null fails at once, and a key that never appears fails once the
 * object is closed. toJson writes the four keys in a fixed order and rejects a null request.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.garvevel.sportsbook.data.profile.data.remote.model.request.KycDataRequest.AddressInfo
import com.garvevel.sportsbook.data.profile.data.remote.model.request.KycDataRequest.Identity
import com.garvevel.sportsbook.data.profile.data.remote.model.request.KycDataRequest.TermsAndConditions

class KycDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<KycDataRequest>() {

    /**
     * selectName returns the index in this list: identity 0, address 1, termsAndConditions 2,
     * phone 3. Reordering the list without changing the when branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identity", "address", "termsAndConditions", "phone"
    )

    private val identityAdapter: JsonAdapter<Identity> = moshi.adapter(Identity::class.java, emptySet(), "identity")
    private val addressInfoAdapter: JsonAdapter<AddressInfo> = moshi.adapter(AddressInfo::class.java, emptySet(), "address")
    private val termsAndConditionsAdapter: JsonAdapter<TermsAndConditions> = moshi.adapter(TermsAndConditions::class.java, emptySet(), "termsAndConditions")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")

    override fun fromJson(reader: JsonReader): KycDataRequest {
        // These stay null until their key is read, which lets the final check tell a missing key
        // from one that was present.
        var identity: Identity? = null
        var address: AddressInfo? = null
        var termsAndConditions: TermsAndConditions? = null
        var phone: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a key outside options, so for {"extra":1} the name and value are consumed
            // by skipName and skipValue and then ignored.
            when (reader.selectName(options)) {
                0 -> identity = identityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identity", "identity", reader)
                1 -> address = addressInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                2 -> termsAndConditions = termsAndConditionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsAndConditions", "termsAndConditions", reader)
                3 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Any variable still null here means its key was absent, so its missingProperty error is
        // thrown. If a key appears twice, the last value read is kept.
        return KycDataRequest(
            identity = identity ?: throw Util.missingProperty("identity", "identity", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            termsAndConditions = termsAndConditions ?: throw Util.missingProperty("termsAndConditions", "termsAndConditions", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KycDataRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("identity"); identityAdapter.toJson(writer, value_.identity)
        writer.name("address"); addressInfoAdapter.toJson(writer, value_.address)
        writer.name("termsAndConditions"); termsAndConditionsAdapter.toJson(writer, value_.termsAndConditions)
        writer.name("phone"); stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KycDataRequest)"
}
