/*
 * Checks a cell number after removePlusPrefix has been applied. Empty or blank input fails as
 * required. The value must then be exactly 11 characters long, and finally it must be the digit 1
 * followed by ten digits.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.utils.removePlusPrefix
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult.Failed
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult.Success
import javax.inject.Inject

class CellNumberValidator @Inject constructor(
    private val errorStringProvider: ValidationErrorStringProvider
) : Validator<String> {
    override fun validate(data: String): ValidationResult {
        val number = data.removePlusPrefix()
        when {
            number.isEmpty() || number.isBlank() -> {
                return Failed(errorStringProvider.context.getString(R.string.cell_number_is_required))
            }

            // Length is checked before format, so "12345" fails as too short, not as invalid.
            number.length > 11 -> {
                return Failed(errorStringProvider.context.getString(R.string.cell_number_is_too_long))
            }

            number.length < 11 -> {
                return Failed(errorStringProvider.context.getString(R.string.cell_number_is_too_short))
            }

            // matches tests the whole string, so an 11-character value such as "1555-123456" fails
            // as invalid.
            number.matches("1\\d{10}".toRegex()) -> {
                return Success
            }

            else -> {
                return Failed(errorStringProvider.context.getString(R.string.cell_number_is_invalid))
            }
        }
    }
}
