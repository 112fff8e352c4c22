/*
 * Holds nextAttemptAt as a non-null raw String; nothing here parses it.
 */
package com.garvevel.sportsbook.data.profile.domain.model

data class ResendVerificationEmailData(
    val nextAttemptAt: String,
)
