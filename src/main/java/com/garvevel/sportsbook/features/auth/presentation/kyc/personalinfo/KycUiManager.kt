/*
 * Keeps the whole KYC personal-info form in one MutableStateFlow that dispatch changes by mapping
 * each KycEvent to a copied state. KycFieldType routes text edits and validation results to one of
 * ten field states, and KycCheckBoxType routes checkbox events to one of three consents.
 * Everything else is left as it was. Editing a field clears its error and marks it not valid, and
 * it stays that way until a FieldValidated event for the same type arrives. The view model exposes
 * this manager, and the fragment reads its current value directly for analytics.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo

import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycCheckBoxType
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycEvent
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFieldType
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFragmentState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * update applies block through compare-and-set and retries when another writer got in first, so
 * block may run more than once and must only compute the new state.
 */
private fun <T> MutableStateFlow<T>.updateState(block: T.() -> T) = update(block)

class KycUiManager @Inject constructor() {

    // The form starts not loading, with every field and consent built from its class defaults.
    val state = MutableStateFlow(
        KycFragmentState(
            isLoading = false,
            data = KycFragmentState.KycData(
                firstNameState = KycFragmentState.FieldState(),
                lastNameState = KycFragmentState.FieldState(),
                birthdayState = KycFragmentState.FieldState(),
                cellNumberState = KycFragmentState.FieldState(),
                ssnState = KycFragmentState.FieldState(),
                address1State = KycFragmentState.FieldState(),
                address2State = KycFragmentState.FieldState(),
                cityState = KycFragmentState.FieldState(),
                stateFieldState = KycFragmentState.FieldState(),
                zipCodeState = KycFragmentState.FieldState(),
                allowedAgeConsent = KycFragmentState.CheckState(),
                termsAndConditionsConsent = KycFragmentState.CheckState(),
                correctDataAndNotProhibitedPersonConsent = KycFragmentState.CheckState()
            )
        )
    )

    fun dispatch(event: KycEvent) {
        when (event) {
            is KycEvent.ShowLoading -> state.updateState {
                // ShowLoading and HideLoading set a flag rather than counting, so several
                // ShowLoading events are ended by a single HideLoading.
                copy(isLoading = true)
            }

            is KycEvent.HideLoading -> state.updateState {
                copy(isLoading = false)
            }

            is KycEvent.KycDataUpdated -> state.updateState {
                // Replaces all form data at once and also clears loading. Any edits already in the
                // state are overwritten by event.data.
                copy(
                    isLoading = false,
                    data = event.data
                )
            }

            is KycEvent.FieldChanged -> state.updateState {
                // Every field is either copied with the new value or kept as the same object. Only
                // the field whose type matches changes, and a type matching none of the ten
                // branches leaves the data unchanged. For example, FieldChanged(CITY, "Austin")
                // sets cityState.value to "Austin", errorMessage to null and isValid to false, and
                // the other nine fields are untouched.
                copy(
                    data = data.copy(
                        firstNameState = if (event.type == KycFieldType.FIRST_NAME) {
                            // The new text has not been checked yet, so validity is reset to
                            // false. The old error is dropped so it is not shown against a
                            // different value.
                            data.firstNameState.copy(value = event.value, errorMessage = null, isValid = false)
                        } else {
                            data.firstNameState
                        },
                        lastNameState = if (event.type == KycFieldType.LAST_NAME) {
                            data.lastNameState.copy(value = event.value, errorMessage = null, isValid = false)
                        } else {
                            data.lastNameState
                        },
                        birthdayState = if (event.type == KycFieldType.DATE_OF_BIRTH) {
                            data.birthdayState.copy(value = event.value, errorMessage = null, isValid = false)
                        } else {
                            data.birthdayState
                        },
                        cellNumberState = if (event.type == KycFieldType.CELL_NUMBER) {
                            data.cellNumberState.copy(value = event.value, errorMessage = null, isValid = false)
                        } else {
                            data.cellNumberState
                        },
                        ssnState = if (event.type == KycFieldType.SSN) {
                            data.ssnState.copy(value = event.value, errorMessage = null, isValid = false)
                        } else {
                            data.ssnState
                        },
                        address1State = if (event.type == KycFieldType.ADDRESS_1) {
                            data.address1State.copy(value = event.value, errorMessage = null, isValid = false)
                        } else {
                            data.address1State
                        },
                        address2State = if (event.type == KycFieldType.ADDRESS_2) {
                            data.address2State.copy(value = event.value, errorMessage = null, isValid = false)
                        } else {
                            data.address2State
                        },
                        cityState = if (event.type == KycFieldType.CITY) {
                            data.cityState.copy(value = event.value, errorMessage = null, isValid = false)
                        } else {
                            data.cityState
                        },
                        stateFieldState = if (event.type == KycFieldType.STATE) {
                            data.stateFieldState.copy(value = event.value, errorMessage = null, isValid = false)
                        } else {
                            data.stateFieldState
                        },
                        zipCodeState = if (event.type == KycFieldType.ZIP) {
                            data.zipCodeState.copy(value = event.value, errorMessage = null, isValid = false)
                        } else {
                            data.zipCodeState
                        }
                    )
                )
            }

            is KycEvent.FieldValidated -> state.updateState {
                // Only a Failed result supplies an error message. Any other result clears the
                // error, and isValid takes whatever success reports. For example, a Failed result
                // with message "Required" sets errorMessage to "Required".
                val error = (event.validationResult as? ValidationResult.Failed)?.errorMessage
                val validated = event.validationResult.success

                // This event carries no text, so it changes only the error and validity of the
                // matching field. It applies to whatever value that field holds when the event
                // arrives.
                copy(
                    data = data.copy(
                        firstNameState = if (event.type == KycFieldType.FIRST_NAME) {
                            data.firstNameState.copy(errorMessage = error, isValid = validated)
                        } else {
                            data.firstNameState
                        },
                        lastNameState = if (event.type == KycFieldType.LAST_NAME) {
                            data.lastNameState.copy(errorMessage = error, isValid = validated)
                        } else {
                            data.lastNameState
                        },
                        birthdayState = if (event.type == KycFieldType.DATE_OF_BIRTH) {
                            data.birthdayState.copy(errorMessage = error, isValid = validated)
                        } else {
                            data.birthdayState
                        },
                        cellNumberState = if (event.type == KycFieldType.CELL_NUMBER) {
                            data.cellNumberState.copy(errorMessage = error, isValid = validated)
                        } else {
                            data.cellNumberState
                        },
                        ssnState = if (event.type == KycFieldType.SSN) {
                            data.ssnState.copy(errorMessage = error, isValid = validated)
                        } else {
                            data.ssnState
                        },
                        address1State = if (event.type == KycFieldType.ADDRESS_1) {
                            data.address1State.copy(errorMessage = error, isValid = validated)
                        } else {
                            data.address1State
                        },
                        address2State = if (event.type == KycFieldType.ADDRESS_2) {
                            data.address2State.copy(errorMessage = error, isValid = validated)
                        } else {
                            data.address2State
                        },
                        cityState = if (event.type == KycFieldType.CITY) {
                            data.cityState.copy(errorMessage = error, isValid = validated)
                        } else {
                            data.cityState
                        },
                        stateFieldState = if (event.type == KycFieldType.STATE) {
                            data.stateFieldState.copy(errorMessage = error, isValid = validated)
                        } else {
                            data.stateFieldState
                        },
                        zipCodeState = if (event.type == KycFieldType.ZIP) {
                            data.zipCodeState.copy(errorMessage = error, isValid = validated)
                        } else {
                            data.zipCodeState
                        },
                    )
                )
            }

            is KycEvent.UpdateCheckBox -> state.updateState {
                // AGE maps to allowedAgeConsent, TERMS to termsAndConditionsConsent and STATE to
                // correctDataAndNotProhibitedPersonConsent. Only the enable flag of the matching
                // consent changes, and the fragment reports these three flags as TAndC1, TAndC2
                // and TAndC3.
                copy(
                    data = data.copy(
                        allowedAgeConsent = if (event.type == KycCheckBoxType.AGE) {
                            data.allowedAgeConsent.copy(enable = event.isChecked)
                        } else {
                            data.allowedAgeConsent
                        },
                        termsAndConditionsConsent = if (event.type == KycCheckBoxType.TERMS) {
                            data.termsAndConditionsConsent.copy(enable = event.isChecked)
                        } else {
                            data.termsAndConditionsConsent
                        },
                        correctDataAndNotProhibitedPersonConsent = if (event.type == KycCheckBoxType.STATE) {
                            data.correctDataAndNotProhibitedPersonConsent.copy(enable = event.isChecked)
                        } else {
                            data.correctDataAndNotProhibitedPersonConsent
                        },
                    )
                )
            }
        }
    }
}
