/*
 * Maps the known password-rule error names in sign-up responses to constants.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.error

enum class SignUpErrorName(val value: String) {
    DICTIONARY_ERROR(value = "PasswordDictionaryError"),
    NO_USER_INFO_ERROR(value = "PasswordNoUserInfoError");

    companion object {
        /**
         * Returns null for a null or any unlisted string; the match is exact and case-sensitive.
         */
        fun from(value: String?) = SignUpErrorName.entries.firstOrNull { it.value == value }
    }
}
