/*
 * Checks a last name against rules in a fixed order and returns the first failure with a localized
 * message, so reordering the branches changes which message the user sees.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.utils.isLettersOnly
import javax.inject.Inject

class LastNameValidator @Inject constructor(private val errorStringProvider: ValidationErrorStringProvider) :
    Validator<String> {
    override fun validate(data: String): ValidationResult {
        return with(errorStringProvider) {
            when {
                data.isEmpty() || data.isBlank() -> ValidationResult.Failed(context.getString(R.string.validation_last_name_required))
                data.length > 40 -> ValidationResult.Failed(context.getString(R.string.validation_last_name_too_long))
                !data.isLettersOnly() -> ValidationResult.Failed(context.getString(R.string.validation_last_name_letters_only))
                // Only non-blank strings of at most 40 characters that pass isLettersOnly reach
                // this branch, so a single character such as "A" falls through to the invalid
                // message.
                data.length > 1 -> ValidationResult.Success
                else -> ValidationResult.Failed(context.getString(R.string.validation_last_name_invalid))
            }
        }
    }
}
