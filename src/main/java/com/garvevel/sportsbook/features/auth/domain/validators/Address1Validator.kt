/*
 * Checks the first address line. Input that is empty or only whitespace fails as required, and
 * input over 40 characters fails as too long. Anything else passes. Each failure carries a
 * localized message taken from the provider's context.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult.Failed
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult.Success
import javax.inject.Inject

class Address1Validator @Inject constructor(
    private val errorStringProvider: ValidationErrorStringProvider
) : Validator<String> {

    override fun validate(data: String): ValidationResult {
        return when {
            // isBlank also covers the empty string, so a value of three spaces counts as missing.
            data.isEmpty() || data.isBlank() -> {
                Failed(errorStringProvider.context.getString(R.string.address1_is_required))
            }

            // A value of 41 characters fails here, while one of exactly 40 passes.
            data.length > 40 -> {
                Failed(errorStringProvider.context.getString(R.string.address1_is_too_long))
            }

            data.length !in (1..40) -> {
                Failed(errorStringProvider.context.getString(R.string.address1_length_is_invalid))
            }

            else -> Success
        }
    }
}
