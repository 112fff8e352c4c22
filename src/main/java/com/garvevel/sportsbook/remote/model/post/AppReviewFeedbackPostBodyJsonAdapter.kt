/*
 * Converts AppReviewFeedbackPostBody to and from a JSON object holding a single required string,
 * feedback. fromJson loops over the keys, stores feedback and skips everything else, then requires
 * that the value was present and non-null. toJson writes the one field back out.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppReviewFeedbackPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AppReviewFeedbackPostBody>() {
    /**
     * Index 0 from selectName maps to feedback, and any key not in this list comes back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("feedback"))
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "feedback")
    public override fun fromJson(reader: JsonReader): AppReviewFeedbackPostBody {
        var feedback: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    feedback = stringAdapter.fromJson(reader)
                    // A JSON null for feedback fails here, at its key, instead of later as a
                    // missing property.
                    if (feedback == null) {
                        throw Util.unexpectedNull("feedback", "feedback", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (feedback == null) {
            throw Util.missingProperty("feedback", "feedback", reader)
        }
        return AppReviewFeedbackPostBody(feedback)
    }

    public override fun toJson(writer: JsonWriter, value_: AppReviewFeedbackPostBody?) {
        // A null body cannot be written, so callers who need null must use the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedback")
        stringAdapter.toJson(writer, value_.feedback)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(AppReviewFeedbackPostBody)".toString()
    }
}
