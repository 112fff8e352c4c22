/*
 * Accepts a Canadian postal code or one of three US ZIP forms, each tested against the whole
 * input, with separate messages for blank and unmatched input.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

import com.garvevel.sportsbook.R
import javax.inject.Inject

class ZipCodeValidator @Inject constructor(private val errorStringProvider: ValidationErrorStringProvider) :
    Validator<String> {
    override fun validate(data: String): ValidationResult {
        return with(errorStringProvider) {
            when {
                data.isEmpty() || data.isBlank() -> ValidationResult.Failed(context.getString(R.string.validation_zip_required))
                // Fails only if neither pattern matches. matches requires the whole input to match,
                // e.g. "12345-6789" or "A1B 2C3".
                !canadianZipCodeRegex.matches(data) && !usZipCodeRegex.matches(data)
                -> ValidationResult.Failed(context.getString(R.string.validation_zip_invalid))

                else -> ValidationResult.Success
            }
        }
    }

    companion object {
        /**
         * Letter, digit, letter, one space, then digit, letter, digit; either letter case passes
         * and the space is required, so "A1B2C3" fails.
         */
        private val canadianZipCodeRegex = "[a-zA-Z][0-9][a-zA-Z] [0-9][a-zA-Z][0-9]".toRegex()
        /**
         * Five digits, nine digits, or five and four digits joined by a hyphen.
         */
        private val usZipCodeRegex = "(\\d{5}-\\d{4})|(\\d{9})|(\\d{5})".toRegex()
    }
}
