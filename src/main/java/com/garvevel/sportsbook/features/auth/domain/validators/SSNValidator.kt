/*
 * Accepts only exactly four digits, giving separate messages for blank input, input shorter than
 * four characters and every other invalid input.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

import com.garvevel.sportsbook.R
import javax.inject.Inject

class SSNValidator @Inject constructor(private val errorStringProvider: ValidationErrorStringProvider) :
    Validator<String> {
    override fun validate(data: String): ValidationResult {
        return with(errorStringProvider) {
            when {
                data.isEmpty() || data.isBlank() -> ValidationResult.Failed(context.getString(R.string.validation_ssn_required))
                // Length is checked before content, so "12a" reports too short rather than
                // invalid.
                data.length < 4 -> ValidationResult.Failed(context.getString(R.string.validation_ssn_too_short))
                data.all { it.isDigit() } -> {
                    // All-digit input longer than four, such as "12345", fails here with the
                    // invalid message; non-digit input like "12a4" fails in the else branch with
                    // the same message.
                    if (data.length == 4) {
                        ValidationResult.Success
                    } else {
                        ValidationResult.Failed(context.getString(R.string.validation_ssn_invalid))
                    }
                }

                else -> {
                    ValidationResult.Failed(context.getString(R.string.validation_ssn_invalid))
                }
            }
        }
    }
}
