/*
 * Error body of a failed sign-up; every field except statusCode has a default, so partial bodies
 * still parse.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpNetworkError(
    @Json(name = "code")
    val code: Code?= null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "friendly_message")
    val friendlyMessage: String? = null,
    @Json(name = "fromSandbox")
    val fromSandbox: Boolean = false,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "statusCode")
    val statusCode: Int
) {
    @JsonClass(generateAdapter = false)
    enum class Code {
        @Json(name = "user_exists")
        USER_EXISTS,
        @Json(name = "extensibility_error")
        EXTENSIBILITY_ERROR,
        @Json(name = "invalid_password")
        INVALID_PASSWORD
    }
}
