/*
 * Converts a possibly missing field value into a FieldState for the KYC form. The value is checked
 * through KycValidator unless it is null and the field is not prefilled.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.mappers

import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.KycValidator
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFieldType
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFragmentState
import javax.inject.Inject

class KycDataMapper @Inject constructor(
    val kycValidator: KycValidator,
) {
    fun toFieldState(
        value: String?,
        type: KycFieldType,
        isPrefilledField: Boolean,
    ): KycFragmentState.FieldState {
        val result = when {
            // Example: a null value with isPrefilledField false gives a null result, so the state
            // has empty text, no error and isValid false, with no message shown.
            value == null && isPrefilledField.not() -> null
            else -> kycValidator.validatorFor(type).validate(value
                ?: "")
        }
        // A null value on a prefilled field is validated as an empty string, so its error appears
        // at once.
        return KycFragmentState.FieldState(
            value = value ?: "",
            errorMessage = result?.errorMessage,
            isValid = result?.success ?: false,
        )
    }
}
