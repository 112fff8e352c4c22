/*
 * Describes changes to the KYC form: loading on and off, replacement of all form data, validation
 * results and edits for one text field, and checkbox toggles. The type in field and checkbox
 * events selects which entry changes.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model

import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult

sealed interface KycEvent {
    data object ShowLoading: KycEvent
    data object HideLoading: KycEvent
    data class KycDataUpdated(val data: KycFragmentState.KycData) : KycEvent
    data class FieldValidated(
        val validationResult: ValidationResult,
        val type: KycFieldType
    ) : KycEvent

    data class FieldChanged(val value: String, val type: KycFieldType) : KycEvent
    data class UpdateCheckBox(val isChecked: Boolean, val type: KycCheckBoxType) : KycEvent

}
