/*
 * Checks an email address. Blank input fails as required. Otherwise EmailMatcher decides whether
 * the address passes or fails as invalid.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult.Failed
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult.Success
import javax.inject.Inject

class EmailValidator @Inject constructor(
    private val errorStringProvider: ValidationErrorStringProvider,
    private val emailMatcher: EmailMatcher
) : Validator<String> {
    override fun validate(data: String): ValidationResult {
        if (data.isBlank()) {
            return Failed(errorStringProvider.context.getString(R.string.email_is_required))
        } else {
            if (emailMatcher.isValidEmail(data)) {
                return Success
            } else {
                return Failed(errorStringProvider.context.getString(R.string.email_is_invalid))
            }
        }
    }
}
