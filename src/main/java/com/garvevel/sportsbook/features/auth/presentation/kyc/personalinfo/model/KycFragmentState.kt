/*
 * Holds the KYC form's UI state: a loading flag plus KycData, which has one FieldState per text
 * field and one CheckState per consent checkbox. KycData also exposes its entries as fieldStates
 * and checkStates lists.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model

data class KycFragmentState(val isLoading: Boolean, val data: KycData) {
    /**
     * Defaults describe an untouched field: empty text, no error and not valid.
     */
    data class FieldState(
        val value: String = "",
        val errorMessage: String? = null,
        val isValid: Boolean = false
    )

    /**
     * Defaults to false with no error message.
     */
    data class CheckState(val enable: Boolean =false, val errorMessage: String? = null)

    data class KycData(
        val firstNameState: FieldState,
        val lastNameState: FieldState,
        val birthdayState: FieldState,
        val cellNumberState: FieldState,
        val ssnState: FieldState,
        val address1State: FieldState,
        val address2State: FieldState,
        val cityState: FieldState,
        val stateFieldState: FieldState,
        val zipCodeState: FieldState,

        val allowedAgeConsent: CheckState,
        val termsAndConditionsConsent: CheckState,
        val correctDataAndNotProhibitedPersonConsent: CheckState
    ) {
        // address2State is not part of this list
        val fieldStates: List<FieldState> = listOf(
            firstNameState,
            lastNameState,
            birthdayState,
            cellNumberState,
            ssnState,
            address1State,
            cityState,
            stateFieldState,
            zipCodeState
        )
        /**
         * Like fieldStates, this list is built in the constructor, so copy() rebuilds it from the
         * new values instead of keeping the old ones.
         */
        val checkStates: List<CheckState> = listOf(
            allowedAgeConsent,
            termsAndConditionsConsent,
            correctDataAndNotProhibitedPersonConsent
        )
    }
}
