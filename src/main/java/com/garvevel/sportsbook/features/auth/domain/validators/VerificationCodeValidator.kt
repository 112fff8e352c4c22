/*
 * Accepts only a six-digit code, with one message for blank input and another for every other
 * failure.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

import com.garvevel.sportsbook.R
import javax.inject.Inject

/**
 * Class that represents a Validator for validating a verification code.
 */
class VerificationCodeValidator @Inject constructor(private val errorStringProvider: ValidationErrorStringProvider) :
    Validator<String> {
    override fun validate(data: String): ValidationResult {
        return with(errorStringProvider) {
            when {
                // Blank and empty input skip to the required message in the else branch.
                data.isNotBlank() -> {
                    // Check each character
                    val isValidVerificationCode = data.all { it.isDigit() }
                    // Both conditions are needed: "12345" is all digits but too short, and
                    // "12a456" has six characters but contains a letter.
                    if (isValidVerificationCode && data.length == 6) {
                        ValidationResult.Success
                    } else {
                        ValidationResult.Failed(context.getString(R.string.validation_verification_code_invalid))
                    }
                }

                else -> ValidationResult.Failed(context.getString(R.string.validation_verification_code_required))
            }
        }
    }
}
