/*
 * Checks a date of birth typed as text in the MM_DD_YYYY pattern. Blank input fails as required,
 * and text that does not parse fails as invalid. A date that parses fails when the age in whole
 * years, counted up to today's date on the device, is under 21 or over 120.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult.Failed
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult.Success
import com.garvevel.sportsbook.ui.util.DateFormatPattern
import com.garvevel.sportsbook.ui.util.DateUtil
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject

class BirthdayValidator @Inject constructor(
    private val errorStringProvider: ValidationErrorStringProvider,
    dateUtil: DateUtil
) : Validator<String> {
    override fun validate(data: String): ValidationResult {
        if (data.isBlank() || data.isEmpty()) {
            return Failed(errorStringProvider.context.getString(R.string.date_of_birth_is_required))
        } else {
            try {

                // LocalDate.parse throws DateTimeParseException for text that does not fit the
                // pattern, and the catch below turns that into the invalid-date message.
                val date = LocalDate.parse(
                    data,
                    DateTimeFormatter.ofPattern(DateFormatPattern.MM_DD_YYYY.pattern)
                )

                //Age restrictions
                date?.let {
                    // Period.between counts only completed years, so one day before the 21st
                    // birthday the age is still 20 and fails the minimum.
                    val ageYears = Period.between(it, LocalDate.now()).years
                    return when {
                        ageYears < 21 -> {
                            Failed(errorStringProvider.context.getString(R.string.age_minimum_validation_message))
                        }

                        // A future birth date gives a zero or negative age, which the under-21
                        // branch already rejects, so only ages above 120 reach this check.
                        ageYears !in (21..120) -> {
                            Failed(errorStringProvider.context.getString(R.string.birth_date_is_invalid))
                        }

                        else -> {
                            Success
                        }
                    }
                } ?: run {
                    return Failed(errorStringProvider.context.getString(R.string.birth_date_is_invalid))
                }
            } catch (exception: DateTimeParseException) {
                return Failed(errorStringProvider.context.getString(R.string.birth_date_is_invalid))
            }
        }
    }
}
