package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.mappers

import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.KycValidator
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFieldType
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFragmentState
import javax.inject.Inject

class KycDataMapper @Inject constructor(
    val kycValidator: KycValidator,
) {
    fun String?.toFieldState(
        fieldType: KycFieldType,
        dirty: Boolean,
    ): KycFragmentState.FieldState {
        // A null value that is not dirty skips validation, giving no error and isValid false. Once
        // dirty, null is validated as "", so an untouched required field can show its error.
        val result = when {
            this == null && dirty.not() -> null
            else -> kycValidator.validatorFor(fieldType).validate(this
                ?: "")
        }
        return KycFragmentState.FieldState(
            value = this ?: "",
            validationError = result?.errorMessage,
            isValid = result?.success ?: false,
        )
    }
}
