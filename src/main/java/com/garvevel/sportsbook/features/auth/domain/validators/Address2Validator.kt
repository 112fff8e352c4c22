/*
 * Checks an optional second address line. Blank input, including empty, passes at once. A value
 * longer than 40 characters fails with a too-long message.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult.Failed
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult.Success
import javax.inject.Inject

class Address2Validator @Inject constructor(
    private val errorStringProvider: ValidationErrorStringProvider
) : Validator<String> {

    override fun validate(data: String): ValidationResult {
        return when {
            // Blank is tested first, so a whitespace-only value of any length, even 50 spaces,
            // passes without reaching the length check.
            data.isBlank() -> Success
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
