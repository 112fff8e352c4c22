/*
 * One enrolled authenticator: its id, kind, optional name and active flag.
 */
package com.garvevel.sportsbook.data.auth.domain.model

data class AuthenticatorItem(
    val id: String,
    val authenticatorType: AuthenticatorType,
    val name: String?,
    val active: Boolean,
)
