/*
 * Validates a username through blank, length and pattern checks in order, collecting a nullable
 * error string that is then wrapped in Failed or mapped to Success.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

import com.garvevel.sportsbook.R
import javax.inject.Inject

/**
 * This is the validator for a username.
 *
 * A valid username must meet the following criteria:
 *     1) Only use letters, numbers
 *     2) Start with a letter
 *     3) Must be 2-24 characters long
 */
class UsernameValidator @Inject constructor(private val errorStringProvider: ValidationErrorStringProvider) :
    Validator<String> {

    companion object {
        const val MinCharacters: Int = 2
        const val MaxCharacters = 24
        /**
         * Anchored at both ends, so containsMatchIn needs the whole string to be a letter followed
         * by letters or digits.
         */
        val usernameRegex = "^[A-Za-z][A-Za-z0-9]*$".toRegex()
        val RequiredLengthRange = MinCharacters..MaxCharacters
    }

    override fun validate(data: String): ValidationResult {
        val error: String? = with(errorStringProvider) {
            when {
                data.isBlank() -> context.getString(R.string.validation_username_required)
                // The message receives the minimum and maximum as format arguments; "a" fails here
                // before the pattern runs.
                !(RequiredLengthRange.contains(data.length)) ->
                    context.getString(
                        R.string.validation_username_length,
                        MinCharacters,
                        MaxCharacters
                    )

                !usernameRegex.containsMatchIn(data) -> {
                    // Picks a more specific message when the pattern fails because of a leading
                    // digit, as in "9abc"; "ab_c" gets the general invalid message.
                    when (data.firstOrNull()?.isDigit() == true) {
                        true -> context.getString(R.string.validation_username_starts_with_digit)
                        else -> context.getString(R.string.validation_username_invalid)
                    }
                }

                else -> null
            }
        }

        return error?.let { ValidationResult.Failed(it) } ?: ValidationResult.Success
    }
}
