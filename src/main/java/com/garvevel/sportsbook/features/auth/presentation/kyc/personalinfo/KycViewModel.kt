/*
 * Drives the second KYC sign-up step: it fills the personal-info form, submits it, and routes the
 * user based on the outcome. Every emission of the shared KycData store, and every successful
 * submit, rebuilds the form state through updateSignUpData and dispatches it to KycUiManager.
 * confirm sends the current form state to KycManager. A success or a constraint error then goes to
 * checkRequiredStep. That method either opens a KYC dialog for a blocking reason, or refreshes the
 * profile and emits the next required step. Navigation goes through GlobalCommandManager, while
 * one-off UI events go through sendEvent.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.profile.data.remote.ProfileApiError
import com.garvevel.sportsbook.data.profile.domain.mapper.RequiredStepMapper
import com.garvevel.sportsbook.data.profile.domain.model.KycData
import com.garvevel.sportsbook.data.profile.domain.model.KycInputData
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.features.auth.CoreKycNavGraphDirections
import com.garvevel.sportsbook.features.auth.domain.KycManager
import com.garvevel.sportsbook.features.auth.domain.PiiPrefillManager
import com.garvevel.sportsbook.features.auth.domain.PlayerProfileManager
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.mappers.KycDataMapper
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.mappers.SignUpDataMapper
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycDialogReason
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycEvent
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFieldType
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFragmentState
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycUiEvent
import com.garvevel.sportsbook.ui.base.BaseViewModel
import com.garvevel.sportsbook.ui.extensions.formatDate
import com.garvevel.sportsbook.ui.extensions.parseDate
import com.garvevel.sportsbook.ui.util.DateFormatPattern
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt supplies every collaborator, and the screen reads form state through uiManager.
 * kycValidator and analyticsManager are public, so code outside this class can reach them.
 */
@HiltViewModel
class KycViewModel @Inject constructor(
    private val kycUiManager: KycUiManager,
    val kycValidator: KycValidator,
    private val requiredStepMapper: RequiredStepMapper,
    private val kycManager: KycManager,
    private val kycDataMapper: KycDataMapper,
    private val signUpDataMapper: SignUpDataMapper,
    private val playerProfileManager: PlayerProfileManager,
    private val piiPrefillManager: PiiPrefillManager,
    private val globalCommandManager: GlobalCommandManager,
    private val kycDataStore: Store<KycData>,
    val analyticsManager: AnalyticsManagerImpl,
) : BaseViewModel() {

    val uiManager get() = kycUiManager

    /**
     * Both coroutines start when the ViewModel is created. The store collector keeps running until
     * viewModelScope is cancelled, and the prefill request runs once.
     */
    init {
        // Collection runs on Dispatchers.Default, so each store emission is mapped into form state
        // off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            kycDataStore.state.collect { updateSignUpData(it) }
        }

        viewModelScope.launch {
            // If prefill succeeds with prefilled data, the prefill bottom sheet opens. If it
            // succeeds without data, or fails, KYCFormLoadedStep2 is tracked with PrefillRequested
            // false.
            piiPrefillManager.prefillPii().fold(
                onSuccess = { data ->
                    if (data.prefilled) {
                        globalCommandManager.send(NavigateCommand.ByDirections(ActionOnlyNavDirections(R.id.to_prefill_bottom_sheet)))
                    } else {
                        analyticsManager.track(AnalyticsEvent.KYCFormLoadedStep2, mapOf(AnalyticsParam.PrefillRequested to false))
                    }
                },
                onFailure = {
                    analyticsManager.track(AnalyticsEvent.KYCFormLoadedStep2, mapOf(AnalyticsParam.PrefillRequested to false))
                }
            )
        }
    }

    fun confirm() {
        viewModelScope.launch {
            // ShowLoading is dispatched before the submit suspends. Every later branch is
            // responsible for hiding it or for navigating away.
            kycUiManager.dispatch(KycEvent.ShowLoading)
            // The form is read from kycUiManager's current state value at the moment of tapping,
            // not from the last store emission.
            signUp(data = kycUiManager.state.value.data)
        }
    }

    fun onBackPressed() {
        viewModelScope.launch {
            globalCommandManager.send(NavigateCommand.Up)
        }
    }

    fun openPrivacyPolicy() {
        viewModelScope.launch {
            // The support screen is looked up by this exact title string, as is the terms screen
            // below.
            globalCommandManager.send(NavigateCommand.Support.ByTitle("Privacy Policy"))
        }
    }

    fun openTermsOfUse() {
        viewModelScope.launch {
            globalCommandManager.send(NavigateCommand.Support.ByTitle("Terms of Use"))
        }
    }

    private suspend fun signUp(data: KycFragmentState.KycData) {
        // The birthday is typed as month/day/year and converted to the server pattern. If parsing
        // yields null, an empty string is sent as dateOfBirth rather than aborting the submit.
        val dateOfBirth = data.birthdayState.value.parseDate(DateFormatPattern.MM_DD_YYYY)
            ?.formatDate(DateFormatPattern.SERVER_FORMAT) ?: ""

        val req = KycInputData(
            identity = KycInputData.Identity(
                firstName = data.firstNameState.value,
                lastName = data.lastNameState.value,
                dateOfBirth = dateOfBirth,
                ssnLast4 = data.ssnState.value
            ),
            addressInfo = KycInputData.AddressInfo(
                addressLine1 = data.address1State.value,
                addressLine2 = if (data.address2State.value.isEmpty()) null else data.address2State.value,
                city = data.cityState.value,
                state = data.stateFieldState.value,
                zipCode = data.zipCodeState.value
            ),
            termsAndConditions = KycInputData.TermsAndConditions(
                termsAndConditionsConsent = data.termsAndConditionsConsent.enable,
                allowedAgeConsent = data.allowedAgeConsent.enable,
                correctDataAndNotProhibitedPersonConsent = data.correctDataAndNotProhibitedPersonConsent.enable
            ),
            phone = data.cellNumberState.value
        )

        // On success, the returned KycData goes to handleSignUpSuccess. On failure, the ApiError
        // goes to handleSignUpError, which treats constraint errors differently from all others.
        kycManager.submitKycData(req).fold(
            onSuccess = { data ->
                handleSignUpSuccess(data)
            },
            onFailure = { error ->
                handleSignUpError(error)
            }
        )
    }

    /**
     * A null kycData shows the general error and the flow stops there.
     */
    private suspend fun handleSignUpSuccess(kycData: KycData?) {
        // The form is rebuilt from the server's response before any routing happens, which also
        // tracks the prefill event when any top-level field is present.
        updateSignUpData(kycData)
        if (kycData == null) return
        // Only the top constraint of the response decides the next screen. A null constraints
        // object passes null to the mapper.
        checkRequiredStep(constraint = kycData.constraints?.top)
        analyticsManager.track(AnalyticsEvent.KYCCompleted)
    }

    /**
     * Only ProfileApiError.Constraint continues the flow. Any other error shows the general
     * "Error" message and tracks a failed KYCSubmittedStep2 with the error's text.
     */
    private suspend fun handleSignUpError(error: ApiError) {
        when (error) {
            is ProfileApiError.Constraint -> {
                // Loading is hidden here because the success path's updateSignUpData is not run
                // for constraint errors.
                kycUiManager.dispatch(KycEvent.HideLoading)
                checkRequiredStep(constraint = error.constraint)
            }
            else -> {
                showGlobalError("Error")
                // Constraint errors track KYCSubmittedStep2 inside checkRequiredStep.
                analyticsManager.track(AnalyticsEvent.KYCSubmittedStep2, mapOf(AnalyticsParam.ErrorText to error.toString(), AnalyticsParam.Success to false))
            }
        }
    }

    /**
     * requiredStep and reason are computed separately, and getKycDialogReason maps the same
     * constraint again internally.
     */
    private suspend fun checkRequiredStep(constraint: ProfileConstraint?) {
        val requiredStep = requiredStepMapper.toRequiredStep(constraint = constraint)
        val reason: KycDialogReason? = getKycDialogReason(constraint = constraint)

        // A non-null reason blocks progress. The failure is tracked with the reason as ErrorText,
        // and a dialog is opened instead of the next step.
        if (reason != null) {
            analyticsManager.track(AnalyticsEvent.KYCSubmittedStep2, mapOf(AnalyticsParam.ErrorText to reason, AnalyticsParam.Success to false))

            // Only the exhausted-attempts reason also records that the user was prompted to upload
            // ID.
            if (reason == KycDialogReason.VERIFY_ATTEMPTS_EXHAUSTED) {
                analyticsManager.track(AnalyticsEvent.KYCIdUploadActivity, mapOf(AnalyticsParam.PromptedToUpload to true))
            }

            globalCommandManager.send(NavigateCommand.ByDirections(CoreKycNavGraphDirections.toKycDialog(reason)))
        } else {
            // With no dialog reason, the submit counts as successful. The profile is fetched
            // before OpenRequiredStep is emitted, so the fetch finishes before the screen is asked
            // to move on.
            analyticsManager.track(AnalyticsEvent.KYCSubmittedStep2, mapOf(AnalyticsParam.Success to true))

            playerProfileManager.fetchProfile()
            sendEvent(KycUiEvent.OpenRequiredStep(requiredStep))
        }
    }

    /**
     * The order matters: DUPLICATED and VERIFICATION_REJECTED are matched on the raw constraint
     * before the mapped step is consulted. For example, DUPLICATED always yields
     * ALREADY_HAVE_AN_ACCOUNT, whatever toRequiredStep returns.
     */
    private suspend fun getKycDialogReason(
        constraint: ProfileConstraint?,
    ): KycDialogReason? {
        val requiredStep = requiredStepMapper.toRequiredStep(constraint = constraint)
        return when {
            constraint == ProfileConstraint.DUPLICATED -> KycDialogReason.ALREADY_HAVE_AN_ACCOUNT
            constraint == ProfileConstraint.VERIFICATION_REJECTED -> KycDialogReason.VERIFY_REJECTED
            requiredStep == RequiredStep.Kyc -> KycDialogReason.COULD_NOT_VERIFY_DOCUMENTS
            // This branch fetches the profile before returning VERIFY_ATTEMPTS_EXHAUSTED, so the
            // profile is refreshed even though a dialog follows. Any step other than Kyc or
            // UploadDocuments returns null.
            requiredStep == RequiredStep.UploadDocuments -> {
                playerProfileManager.fetchProfile()
                KycDialogReason.VERIFY_ATTEMPTS_EXHAUSTED
            }
            else -> null
        }
    }


    /**
     * The error event is sent before loading is hidden. Both the null-data path and non-constraint
     * failures use this method.
     */
    private suspend fun showGlobalError(errorMsg: String) {
        sendEvent(KycUiEvent.ShowGeneralError(message = errorMsg))
        kycUiManager.dispatch(KycEvent.HideLoading)
    }

    /**
     * A null value shows the general error and stops, leaving the existing form state in place.
     */
    private suspend fun updateSignUpData(data: KycData?) {
        if (data == null) {
            showGlobalError("Error")
            return
        }

        // If any one of these five top-level properties is non-null, KYCFormLoadedStep2 is tracked
        // with PrefillRequested true. This can happen on every store emission as well as after a
        // submit.
        if (data.playerId != null
            || data.nickname != null
            || data.status != null
            || data.constraints != null
            || data.personalInfo != null
        ) {
            analyticsManager.track(AnalyticsEvent.KYCFormLoadedStep2, mapOf(AnalyticsParam.PrefillRequested to true))
        }


        val personalInfo = data.personalInfo
        // One flag is shared by all ten fields. For example, if only phone is present, every
        // field, including the empty name fields, is mapped with isPrefilledField true.
        val isPrefilledField =
            personalInfo?.address != null || personalInfo?.identity != null || personalInfo?.phone != null
        // A single unchecked CheckState is shared by all three consents. Each rebuild therefore
        // clears any checkboxes the user had ticked.
        val uncheckedConsent = KycFragmentState.CheckState(false)

        val firstNameState = kycDataMapper.toFieldState(value = personalInfo?.identity?.firstName, type = KycFieldType.FIRST_NAME, isPrefilledField = isPrefilledField)
        val lastNameState = kycDataMapper.toFieldState(value = personalInfo?.identity?.lastName, type = KycFieldType.LAST_NAME, isPrefilledField = isPrefilledField)
        // The server date is converted back to month/day/year for display. If the date is missing
        // or unparsable, null is passed to the mapper.
        val birthdayState = kycDataMapper.toFieldState(value = personalInfo?.identity
            ?.dateOfBirth
            ?.parseDate(DateFormatPattern.SERVER_FORMAT)
            ?.formatDate(DateFormatPattern.MM_DD_YYYY), type = KycFieldType.DATE_OF_BIRTH, isPrefilledField = isPrefilledField)
        val cellNumberState = kycDataMapper.toFieldState(value = personalInfo?.phone?.value, type = KycFieldType.CELL_NUMBER, isPrefilledField = isPrefilledField)
        val ssnState = kycDataMapper.toFieldState(value = personalInfo?.identity?.ssnLast4, type = KycFieldType.SSN, isPrefilledField = isPrefilledField)
        val address1State = kycDataMapper.toFieldState(value = personalInfo?.address?.addressLine1, type = KycFieldType.ADDRESS_1, isPrefilledField = isPrefilledField)
        val address2State = kycDataMapper.toFieldState(value = personalInfo?.address?.addressLine2, type = KycFieldType.ADDRESS_2, isPrefilledField = isPrefilledField)
        val cityState = kycDataMapper.toFieldState(value = personalInfo?.address?.city, type = KycFieldType.CITY, isPrefilledField = isPrefilledField)
        val stateFieldState = kycDataMapper.toFieldState(value = personalInfo?.address?.state, type = KycFieldType.STATE, isPrefilledField = isPrefilledField)
        val zipCodeState = kycDataMapper.toFieldState(value = personalInfo?.address?.zipCode, type = KycFieldType.ZIP, isPrefilledField = isPrefilledField)


        val kycData = KycFragmentState.KycData(
            firstNameState = firstNameState,
            lastNameState = lastNameState,
            birthdayState = birthdayState,
            cellNumberState = cellNumberState,
            ssnState = ssnState,
            address1State = address1State,
            address2State = address2State,
            cityState = cityState,
            stateFieldState = stateFieldState,
            zipCodeState = zipCodeState,
            allowedAgeConsent = uncheckedConsent,
            correctDataAndNotProhibitedPersonConsent = uncheckedConsent,
            termsAndConditionsConsent = uncheckedConsent
        )
        // This dispatch replaces the whole form data in kycUiManager, so values the user typed are
        // overwritten by the rebuilt state.
        kycUiManager.dispatch(KycEvent.KycDataUpdated(data = kycData))
    }
}
