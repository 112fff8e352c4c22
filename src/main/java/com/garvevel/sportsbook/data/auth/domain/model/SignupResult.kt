/*
 * Account fields returned from signup, every one of which may be null.
 */
package com.garvevel.sportsbook.data.auth.domain.model

data class SignupResult(
    val id: String?,
    val email: String?,
    val emailVerified: Boolean?,
    val username: String?,
)
