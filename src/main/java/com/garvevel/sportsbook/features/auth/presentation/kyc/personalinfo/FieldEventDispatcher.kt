/*
 * Creates view-model callbacks that turn a field's text and type into events: one forwards the raw
 * text as a change, the other runs the field's validator first and forwards the result.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo

import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycEvent
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFieldType

// Receives a field's text with its type.
typealias FieldEventDispatcher = (String, KycFieldType) -> Unit

/**
 * Sends the text unvalidated; checking it is left to FieldValidationDispatcher.
 */
fun KycViewModel.FieldEventDispatcher(): (String, KycFieldType) -> Unit = { text, fieldType ->
    uiManager.dispatch(
        event = KycEvent.FieldChanged(
            value = text,
            type = fieldType
        )
    )
}

/**
 * Validates on every call, picking the validator through KycValidator.validatorFor, so the event
 * carries the outcome rather than the text.
 */
fun KycViewModel.FieldValidationDispatcher(): (String, KycFieldType) -> Unit = { text, fieldType ->
    uiManager.dispatch(
        event = KycEvent.FieldValidated(
            kycValidator.validatorFor(fieldType).validate(text),
            fieldType
        )
    )
}
