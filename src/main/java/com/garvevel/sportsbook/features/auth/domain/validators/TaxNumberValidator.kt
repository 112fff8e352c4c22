/*
 * Accepts exactly nine digits, rejects a single repeated character and the ascending sequence, and
 * reports every failure with the provider's default message.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

import javax.inject.Inject

/**
 * Class that represents a Validator for validating a 9 digit number.
 */
class TaxNumberValidator @Inject constructor(private val errorStringProvider: ValidationErrorStringProvider) :
    Validator<String> {
    override fun validate(data: String): ValidationResult {
        return when {
            data.length < 9 -> ValidationResult.Failed(errorStringProvider.getDefaultError())
            // By this branch the length is at least 9, so data[0] exists; "111111111" has no
            // differing character and drops to the final else.
            data.any { it != data[0] } -> {
                when {
                    data == "123456789" -> ValidationResult.Failed(errorStringProvider.getDefaultError())
                    else -> {
                        // Input longer than nine characters, such as "1234567890", or input
                        // containing any non-digit fails here.
                        if (data.all { it.isDigit() } && data.length == 9) {
                            ValidationResult.Success
                        } else {
                            ValidationResult.Failed(errorStringProvider.getDefaultError())
                        }
                    }
                }
            }

            else -> ValidationResult.Failed(errorStringProvider.getDefaultError())
        }
    }
}
