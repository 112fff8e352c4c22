/*
 * Maps GeoCompyDecryptPacketBody to a JSON object holding encryptedPacket, and back. The string is
 * passed through as is: nothing here decrypts or inspects it. fromJson keeps the first matching
 * key's value, overwriting it on repeats, skips others, and requires the key once the object ends.
 * toJson writes just that key.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.Moshi

class GeoCompyDecryptPacketBodyJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<GeoCompyDecryptPacketBody>() {
    /**
     * selectName maps encryptedPacket to 0. Any other name gives -1.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("encryptedPacket")
    
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "encryptedPacket")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): GeoCompyDecryptPacketBody {
        reader.beginObject()
        var encryptedPacket: String? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value for encryptedPacket is rejected with unexpectedNull.
                0 -> encryptedPacket = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("encryptedPacket", "encryptedPacket", reader)
                -1 -> {
                    // Unknown names are not consumed by selectName, so skipName is needed before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        // Throws missingProperty when the object closed without an encryptedPacket key, including
        // for an empty object {}.
        return GeoCompyDecryptPacketBody(
            encryptedPacket = encryptedPacket ?: throw com.squareup.moshi.internal.Util.missingProperty("encryptedPacket", "encryptedPacket", reader)
        )
    }

    /**
     * Takes a nullable value only to satisfy the adapter signature. Null is rejected before
     * anything is written.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: GeoCompyDecryptPacketBody?) {
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("encryptedPacket")
        stringAdapter.toJson(writer, value.encryptedPacket)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GeoCompyDecryptPacketBody)"
}
