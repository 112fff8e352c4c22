/*
 * Describes an added MFA authenticator, its binding method, channel and out-of-band code.
 */
package com.garvevel.sportsbook.data.auth.domain.model

data class AddMfaResult(
    val authenticatorType: String,
    val bindingMethod: String,
    val oobChannel: String,
    val oobCode: String,
)
