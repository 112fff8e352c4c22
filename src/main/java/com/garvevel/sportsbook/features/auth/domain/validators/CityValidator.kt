/*
 * Checks a city name. Empty or whitespace-only input fails as required, and a name over 28
 * characters fails as too long. Anything else passes, with each failure shown as a localized
 * message.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult.Failed
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult.Success
import javax.inject.Inject

class CityValidator @Inject constructor(
    private val errorStringProvider: ValidationErrorStringProvider
) : Validator<String> {

    override fun validate(data: String): ValidationResult {
        return when {
            data.isEmpty() || data.isBlank() -> {
                Failed(errorStringProvider.context.getString(R.string.city_is_required))
            }

            // A 29-character name fails here, while one of exactly 28 passes.
            data.length > 28 -> {
                Failed(errorStringProvider.context.getString(R.string.city_is_too_long))
            }

            data.length !in (1..28) -> {
                Failed(errorStringProvider.context.getString(R.string.city_length_is_invalid))
            }
            else -> Success
        }
    }
}
