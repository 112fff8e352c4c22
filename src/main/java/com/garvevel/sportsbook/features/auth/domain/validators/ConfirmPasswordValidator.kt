/*
 * Checks the confirmation field of a password pair. An empty or blank confirmation fails as
 * required; otherwise it passes only if it exactly equals the new password. The new password
 * itself is not checked here.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult.Failed
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult.Success
import javax.inject.Inject

class ConfirmPasswordValidator @Inject constructor(
    private val errorStringProvider: ValidationErrorStringProvider
) :
    Validator<ConfirmPasswordValidationData> {

    override fun validate(data: ConfirmPasswordValidationData): ValidationResult {
        return when {
            data.confirmPassword.isNotEmpty() && data.confirmPassword.isNotBlank() -> {
                // The comparison is case-sensitive and counts spaces, so "Secret1" against
                // "secret1 " fails as not equal.
                if (data.confirmPassword == data.newPassword) {
                    return Success
                } else {
                    Failed(errorStringProvider.context.getString(R.string.passwords_are_not_equal))
                }
            }

            else -> {
                Failed(errorStringProvider.context.getString(R.string.confirm_password_is_required))
            }
        }
    }
}
