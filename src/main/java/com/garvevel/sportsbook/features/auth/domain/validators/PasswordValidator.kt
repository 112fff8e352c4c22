/*
 * Validates a password with a blank check followed by one regular expression, returning a
 * localized message for each kind of failure.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

import com.garvevel.sportsbook.R
import javax.inject.Inject

class PasswordValidator @Inject constructor(private val errorStringProvider: ValidationErrorStringProvider) :
    Validator<String> {
    override fun validate(data: String): ValidationResult {
        return with(errorStringProvider) {
            when {
                data.isBlank() -> return ValidationResult.Failed(context.getString(R.string.validation_password_required))
                !passwordRegex.containsMatchIn(data) -> ValidationResult.Failed(context.getString(R.string.validation_password_invalid))
                else -> ValidationResult.Success
            }
        }
    }

    companion object {
        /**
         * Needs a lowercase letter, an uppercase letter and a digit or non-word character, with 8
         * to 128 characters in total; "Abcdefg1" passes, "abcdefg1" fails.
         */
        val passwordRegex =
            "^(?=.*[a-z])(?=.*[A-Z])(?=.*[\\d|\\W]).{8,128}$".toRegex()
    }
}
