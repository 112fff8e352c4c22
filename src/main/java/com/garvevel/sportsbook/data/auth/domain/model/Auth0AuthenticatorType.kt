/*
 * Maps wire strings to authenticator types through a lookup table keyed by value, which is built
 * lazily from all entries on first use.
 */
package com.garvevel.sportsbook.data.auth.domain.model

// Auth0-specific authentication types
enum class Auth0AuthenticatorType(val value: String) {
    OOB("oob"),
    UNKNOWN("");

    companion object {
        val map: Map<String, Auth0AuthenticatorType> by lazy {
            Auth0AuthenticatorType.entries.associateBy { it.value }
        }
    }
}
