/*
 * Maps URI paths of account deep links to known destinations, each flagged as restricted or not.
 */
package com.garvevel.sportsbook.core.deeplinks.account

enum class AccountDeeplinkDestination(val path: String, val restricted: Boolean) {
    PASSWORD_CHANGED("/password-changed", false),
    EMAIL_VERIFIED("/email-verified", false),
    ;

    companion object {
        /**
         * A null or unknown path gives null.
         */
        fun fromPath(path: String?): AccountDeeplinkDestination? =
            entries.firstOrNull { it.path == path }
    }
}
