/*
 * Table tests for the identity form's validators, the tax number and MFA code rules, and
 * RequiredStepMapper's routing from constraint to step. Each assertion compares a list of pass or
 * fail results, in input order, with the expected booleans, so a whole table of inputs is checked
 * in one line. The mapper test fixes the step each constraint opens.
 */
package com.garvevel.sportsbook.kyc

import androidx.test.core.app.ApplicationProvider
import com.garvevel.sportsbook.data.common.utils.StringProvider
import com.garvevel.sportsbook.data.profile.domain.mapper.RequiredStepMapper
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.features.auth.domain.validators.Address1Validator
import com.garvevel.sportsbook.features.auth.domain.validators.Address2Validator
import com.garvevel.sportsbook.features.auth.domain.validators.BirthdayValidator
import com.garvevel.sportsbook.features.auth.domain.validators.CellNumberValidator
import com.garvevel.sportsbook.features.auth.domain.validators.CityValidator
import com.garvevel.sportsbook.features.auth.domain.validators.FirstNameValidator
import com.garvevel.sportsbook.features.auth.domain.validators.LastNameValidator
import com.garvevel.sportsbook.features.auth.domain.validators.SSNValidator
import com.garvevel.sportsbook.features.auth.domain.validators.StateValidator
import com.garvevel.sportsbook.features.auth.domain.validators.TaxNumberValidator
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationErrorStringProvider
import com.garvevel.sportsbook.features.auth.domain.validators.Validator
import com.garvevel.sportsbook.features.auth.domain.validators.VerificationCodeValidator
import com.garvevel.sportsbook.features.auth.domain.validators.ZipCodeValidator
import com.garvevel.sportsbook.ui.util.DateUtil
import com.garvevel.sportsbook.ui.util.ZoneIdProvider
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the identity form, the tax number, the MFA code and the step router rest on. */
@RunWith(RobolectricTestRunner::class)
class KycRulesTest {
    private val strings = ValidationErrorStringProvider(ApplicationProvider.getApplicationContext())

    /**
     * Maps each value to true when validate returns no message, keeping input order.
     */
    private fun Validator<String>.passes(vararg values: String) = values.map { validate(it).errorMessageOrNull == null }

    @Test
    fun ssnIsExactlyFourDigits() =
        assertEquals(listOf(true, false, false, false, false), SSNValidator(strings).passes("1234", "", "123", "12345", "12a4"))

    @Test
    fun zipIsUsOrCanadian() =
        assertEquals(listOf(true, true, true, true, false), ZipCodeValidator(strings).passes("80202", "80202-1234", "802021234", "K1A 0B1", "8020"))

    @Test
    fun aPlayerIsAtLeast21() {
        // DateUtil gets Locale.US, a ZoneIdProvider using only its defaults, the current time and
        // a lambda that returns true.
        val birthday = BirthdayValidator(strings, DateUtil(Locale.US, object : ZoneIdProvider {}, { ZonedDateTime.now() }, { true }, StringProvider(ApplicationProvider.getApplicationContext())))
        // Dates are built from today in MM/dd/yyyy, so the age limit moves with the run date.
        val yearsAgo = { years: Long -> LocalDate.now().minusYears(years).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")) }
        // Exactly 21 years ago passes and 20 fails; 121 years ago, 05171990 without slashes, and
        // empty all fail.
        assertEquals(listOf(true, false, false, false, false), birthday.passes(yearsAgo(21), yearsAgo(20), yearsAgo(121), "05171990", ""))
    }

    @Test
    fun namesAndPhones() {
        // First names fail when empty, with a digit, or at 41 characters.
        assertEquals(listOf(true, false, false, false), FirstNameValidator(strings).passes("Dana", "", "Dana2", "x".repeat(41)))
        // A one-letter last name fails, so two characters are the least accepted.
        assertEquals(listOf(true, false, false, false), LastNameValidator(strings).passes("Demo", "", "D", "Dem0"))
        // Eleven digits starting with 1 pass, with or without a plus; a leading 2, ten digits and
        // twelve digits fail.
        assertEquals(listOf(true, true, false, false, false), CellNumberValidator(strings).passes("15555550100", "+15555550100", "25555550100", "1555555010", "155555501000"))
    }

    @Test
    fun addressesAreUsStatesWithShortParts() {
        assertEquals(listOf(true, false, false), Address1Validator(strings).passes("12 Elm Street", " ", "x".repeat(41)))
        // The second address line may be empty, but it fails at 41 characters as the first line
        // does.
        assertEquals(listOf(true, true, false), Address2Validator(strings).passes("", "Apt 2", "x".repeat(41)))
        // Cities fail at 29 characters.
        assertEquals(listOf(true, false), CityValidator(strings).passes("Denver", "x".repeat(29)))
        // ON fails here, so states take only US codes even though zips accept Canadian ones.
        assertEquals(listOf(true, false), StateValidator(strings).passes("CO", "ON"))
    }

    @Test
    fun taxNumbersAreNineDigitsButNoPlaceholder() =
        assertEquals(listOf(true, false, false, false, false), TaxNumberValidator(strings).passes("987654320", "123456789", "111111111", "98765432", "9876543201"))

    @Test
    fun mfaCodesAreSixDigits() =
        assertEquals(listOf(true, false, false, false), VerificationCodeValidator(strings).passes("123456", "12345", "12345a", " "))

    @Test
    fun eachConstraintRoutesToItsStep() {
        val mapper = RequiredStepMapper()
        assertEquals(RequiredStep.Kyc, mapper.toRequiredStep(ProfileConstraint.MISSED_KYC_INFORMATION))
        assertEquals(RequiredStep.UploadDocuments, mapper.toRequiredStep(ProfileConstraint.MISSED_DOCUMENTS_ID))
        // Exhausted verification attempts send the player to documents, as missing documents do.
        assertEquals(RequiredStep.UploadDocuments, mapper.toRequiredStep(ProfileConstraint.VERIFY_ATTEMPTS_EXHAUSTED))
        assertEquals(RequiredStep.ActivateMfa, mapper.toRequiredStep(ProfileConstraint.MFA_NOT_ENABLED))
        // A null constraint maps to None, so no step is opened.
        assertEquals(RequiredStep.None, mapper.toRequiredStep(null))
    }
}
