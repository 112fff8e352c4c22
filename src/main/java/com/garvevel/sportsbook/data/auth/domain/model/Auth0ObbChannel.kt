/*
 * Maps wire channel strings to enum entries through a lookup table keyed by value, which is built
 * lazily.
 */
package com.garvevel.sportsbook.data.auth.domain.model

// Auth0-specific out-of-band channel type
enum class Auth0ObbChannel(val value: String) {
    SMS("sms"),
    UNKNOWN("");

    companion object {
        val map: Map<String, Auth0ObbChannel> by lazy {
            Auth0ObbChannel.entries.associateBy { it.value }
        }
    }
}
