/*
 * Checks a first name. Blank input fails as required, and over 40 characters fails as too long. A
 * value rejected by isLettersOnly fails as invalid, and a single character fails as too short.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.utils.isLettersOnly
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult.Failed
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult.Success
import javax.inject.Inject

class FirstNameValidator @Inject constructor(
    private val errorStringProvider: ValidationErrorStringProvider
) : Validator<String> {

    override fun validate(data: String): ValidationResult {
        return when {
            data.isEmpty() || data.isBlank() -> {
                Failed(errorStringProvider.context.getString(R.string.first_name_is_required))
            }

            data.length > 40 -> {
                Failed(errorStringProvider.context.getString(R.string.first_name_is_too_long))
            }

            // The order of the checks decides the message: a 41-character name fails as too long
            // even if it contains digits. A one-character value gets the too-short message only if
            // isLettersOnly accepts it.
            !data.isLettersOnly() -> {
                Failed(errorStringProvider.context.getString(R.string.first_name_is_invalid))
            }

            // Blank input has already been rejected, so a length of 1 is the only case caught
            // here.
            data.length <= 1 -> {
                Failed(errorStringProvider.context.getString(R.string.first_name_is_too_short))
            }

            else -> Success
        }
    }
}
