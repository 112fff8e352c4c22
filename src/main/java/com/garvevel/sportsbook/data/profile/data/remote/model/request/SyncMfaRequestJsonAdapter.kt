/*
 * Reads and writes SyncMfaRequest as a JSON object with one nullable enforceAtSignIn boolean
 * through Moshi. fromJson tracks in a bit mask whether the field appeared. If it did, fromJson
 * calls the constructor directly; if not, it uses a cached reflective default-argument constructor
 * so the declared default applies.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyncMfaRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SyncMfaRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enforceAtSignIn")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enforceAtSignIn")

  @Volatile
  private var constructorRef: Constructor<SyncMfaRequest>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SyncMfaRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): SyncMfaRequest {
    var enforceAtSignIn: Boolean? = null
    // A set bit marks a parameter not read from JSON. Bit 0 is enforceAtSignIn, so -1 means
    // nothing has been seen yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          enforceAtSignIn = nullableBooleanAdapter.fromJson(reader)
          // Bit 0 is cleared even when the JSON value is null, so an explicit null is passed
          // through as read.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // For {"enforceAtSignIn":true}, mask0 ends at 0xfffffffe and takes the direct call. For {}, it
    // stays -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      return SyncMfaRequest(
          enforceAtSignIn = enforceAtSignIn,
      )
    } else {
      var localConstructor: Constructor<SyncMfaRequest>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor =
            SyncMfaRequest::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter.
      val result: SyncMfaRequest = localConstructor!!.newInstance(
          enforceAtSignIn,
          mask0,
          null,
      )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: SyncMfaRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enforceAtSignIn")
    // Whether a null flag appears as JSON null depends on the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.enforceAtSignIn)
    writer.endObject()
  }
}
