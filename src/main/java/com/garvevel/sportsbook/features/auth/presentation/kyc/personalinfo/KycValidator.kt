/*
 * Gathers one injected String validator per KYC field and maps a field type to its validator.
 * Callers such as the field validation dispatcher and KycDataMapper can then validate any field
 * through a single dependency. The lookup is a plain switch, and the class holds no state beyond
 * the injected validators.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo

import com.garvevel.sportsbook.features.auth.domain.validators.Address1Validator
import com.garvevel.sportsbook.features.auth.domain.validators.Address2Validator
import com.garvevel.sportsbook.features.auth.domain.validators.BirthdayValidator
import com.garvevel.sportsbook.features.auth.domain.validators.CellNumberValidator
import com.garvevel.sportsbook.features.auth.domain.validators.CityValidator
import com.garvevel.sportsbook.features.auth.domain.validators.FirstNameValidator
import com.garvevel.sportsbook.features.auth.domain.validators.LastNameValidator
import com.garvevel.sportsbook.features.auth.domain.validators.SSNValidator
import com.garvevel.sportsbook.features.auth.domain.validators.StateValidator
import com.garvevel.sportsbook.features.auth.domain.validators.Validator
import com.garvevel.sportsbook.features.auth.domain.validators.ZipCodeValidator
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFieldType
import javax.inject.Inject

/**
 * Each property holds its own validator class, and the public vals let callers reach a specific
 * validator directly as well as through validatorFor.
 */
class KycValidator @Inject constructor(
    val firstName: FirstNameValidator,
    val lastName: LastNameValidator,
    val birthday: BirthdayValidator,
    val cellNumber: CellNumberValidator,
    val ssn: SSNValidator,
    val address1: Address1Validator,
    val address2: Address2Validator,
    val city: CityValidator,
    val state: StateValidator,
    val zipCode: ZipCodeValidator,
) {
    /**
     * The result is typed Validator<String>, so every listed validator must accept String input
     * for this to compile.
     */
    fun validatorFor(kycFieldType: KycFieldType): Validator<String> {
        // There is no else branch, so a new KycFieldType value stops compilation here until it is
        // mapped; for example, ZIP resolves to zipCode.
        return when (kycFieldType) {
            KycFieldType.FIRST_NAME -> firstName
            KycFieldType.LAST_NAME -> lastName
            KycFieldType.DATE_OF_BIRTH -> birthday
            KycFieldType.CELL_NUMBER -> cellNumber
            KycFieldType.SSN -> ssn
            KycFieldType.ADDRESS_1 -> address1
            KycFieldType.ADDRESS_2 -> address2
            KycFieldType.CITY -> city
            KycFieldType.STATE -> state
            KycFieldType.ZIP -> zipCode
        }
    }
}
