/*
 * Builds the tax-info screen state by combining the user's typed tax number, a submitting flag,
 * the player profile and prefilled personal data into one TaxInfoState. Personal data is fetched
 * once at creation; an MFA-scope error leads to a token refresh and retry, and if a challenge is
 * needed the result returns through handleVerifyMfaResult, which can retry the fetch. Typed input
 * is validated on each change, and submitTaxNumber sends the stored text, toggling the submitting
 * flag around the call.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.auth.data.remote.AuthApiError
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.ShowToastCommand
import com.garvevel.sportsbook.data.common.utils.StringProvider
import com.garvevel.sportsbook.data.profile.data.remote.ProfileApiError
import com.garvevel.sportsbook.data.profile.domain.model.PiiData
import com.garvevel.sportsbook.features.auth.domain.AuthManager
import com.garvevel.sportsbook.features.auth.domain.PiiPrefillManager
import com.garvevel.sportsbook.features.auth.domain.PlayerProfileManager
import com.garvevel.sportsbook.features.auth.domain.validators.TaxNumberValidator
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationErrorStringProvider
import com.garvevel.sportsbook.features.auth.presentation.mfa.verify.model.VerifyMfaResult
import com.garvevel.sportsbook.ui.base.BaseViewModel
import com.garvevel.sportsbook.ui.extensions.formatDate
import com.garvevel.sportsbook.ui.util.DateFormatPattern
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class TaxInfoViewModel @Inject constructor(
    taxInfoUiManager: TaxInfoUiManager,
    private val taxNumberValidator: TaxNumberValidator,
    private val piiPrefillManager: PiiPrefillManager,
    private val profileManager: PlayerProfileManager,
    private val authManager: AuthManager,
    private val errorStringProvider: ValidationErrorStringProvider,
    private val globalCommandManager: GlobalCommandManager,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Holds both the raw text and its last validation outcome; submitTaxNumber reads the text from
     * here, so it must be kept current by updateTaxNumber.
     */
    private val enteredTaxNumber = MutableStateFlow(TaxNumberState())
    private val submitting = MutableStateFlow(false)

    /**
     * Stays null until a fetch succeeds; null is what makes TaxInfo report loading as true.
     */
    private val piiData = MutableStateFlow<PiiData?>(null)

    /**
     * mapNotNull drops null profiles, so combine emits nothing until the profile flow yields a
     * non-null profile; until then state stays at the default TaxInfoState(). With piiData null,
     * every text field falls back to an empty string. Eagerly starts collection at construction,
     * not on first subscriber.
     */
    val state: StateFlow<TaxInfoState> =
        combine(submitting, enteredTaxNumber, profileManager.profileFlow.mapNotNull { it }, piiData) { isSubmitting, taxNumberState, playerProfile, data ->
            TaxInfoState(
                isSubmitting = isSubmitting,
                taxNumber = taxNumberState,
                taxInfo = TaxInfo(
                    loading = data == null,
                    email = data?.email.orEmpty(),
                    firstName = data?.firstName.orEmpty(),
                    lastName = data?.lastName.orEmpty(),
                    birthday = data?.dateOfBirth?.formatDate(DateFormatPattern.MM_DD_YYYY).orEmpty(),
                    cellNumber = data?.phoneNumber.orEmpty(),
                    address1 = data?.address?.addressLine1.orEmpty(),
                    address2 = data?.address?.addressLine2.orEmpty(),
                    city = data?.address?.city.orEmpty(),
                    state = data?.address?.state.orEmpty(),
                    zipCode = data?.address?.zipCode.orEmpty(),
                    isTaxNumberCollected = playerProfile.isTaxNumberCollected
                )
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, TaxInfoState())

    init {
        // Starts the first fetch as soon as the view model exists, so the screen opens in its
        // loading state.
        viewModelScope.launch {
            fetchPiiData()
        }
    }

    private suspend fun fetchPiiData() {
        // Success publishes the data; an MFA-scope error goes through token refresh; a constraint
        // error navigates to the constraint screen; any other error shows a toast. Other Result
        // variants are ignored.
        when (val fetchResult = piiPrefillManager.fetchPiiData()) {
            is Result.Success -> piiData.emit(fetchResult.content)
            is Result.Error -> when (val error = fetchResult.error) {
                is AuthApiError.MfaScopeRequired -> handleMfaRequiredError(error)
                is ProfileApiError.Constraint -> globalCommandManager.send(NavigateCommand.ConstraintError(error.constraint))
                else -> showErrorToast()
            }
            else -> Unit
        }
    }

    private suspend fun handleMfaRequiredError(error: AuthApiError.MfaScopeRequired) {
        // A successful refresh retries fetchPiiData, which may come back here again if the scope
        // is still missing. If the refresh itself says MFA is required, the user is sent to the
        // challenge with the original scope and the outcome arrives later via
        // handleVerifyMfaResult.
        when (val refreshResult = authManager.refreshToken(error.scope)) {
            is Result.Success -> fetchPiiData()
            is Result.Error -> if (refreshResult.error is AuthApiError.MfaRequired) {
                globalCommandManager.send(NavigateCommand.MfaChallenge(error.scope))
            } else {
                showErrorToast()
            }
            else -> Unit
        }
    }

    private suspend fun showErrorToast() {
        globalCommandManager.send(ShowToastCommand(stringProvider.resolveString(R.string.google_verify_mfa_failure_msg)))
    }

    /**
     * Called with the challenge outcome: Success retries the fetch, Skipped navigates up,
     * ConstraintError navigates to the constraint screen.
     */
    fun handleVerifyMfaResult(result: VerifyMfaResult) {
        viewModelScope.launch {
            when (result) {
                is VerifyMfaResult.Success -> fetchPiiData()
                is VerifyMfaResult.TokenExpired -> {
                    // Navigates up first, then shows the error toast.
                    globalCommandManager.send(NavigateCommand.Up)
                    showErrorToast()
                }
                is VerifyMfaResult.Skipped -> globalCommandManager.send(NavigateCommand.Up)
                is VerifyMfaResult.ConstraintError -> globalCommandManager.send(NavigateCommand.ConstraintError(result.constraint))
            }
        }
    }

    fun submitTaxNumber() {
        viewModelScope.launch {
            // Turns on the submitting flag in state before the network call.
            submitting.emit(true)
            // Sends whatever text is currently stored.
            when (val submitResult = profileManager.submitTaxNumber(enteredTaxNumber.value.value)) {
                is Result.Success -> {
                    submitting.emit(false)
                    sendEvent(TaxInfoUiEvent.SubmittingSuccess)
                }
                is Result.Error -> {
                    // Clears submitting and keeps the typed text while marking it invalid with the
                    // default error message. Other Result variants leave submitting set.
                    submitting.emit(false)
                    enteredTaxNumber.emit(
                        TaxNumberState(
                            value = enteredTaxNumber.value.value,
                            errorMessage = errorStringProvider.getDefaultError(),
                            valid = false
                        )
                    )
                }
                else -> Unit
            }
        }
    }

    fun updateTaxNumber(taxNumber: String) {
        viewModelScope.launch {
            // Validation is skipped only when both the new and stored text are empty; for example
            // stored "" and new "" emits nothing, so no error shows before typing, while stored
            // "12" and new "" validates the empty string and emits its result.
            if (taxNumber.length > 0 || enteredTaxNumber.value.value.length > 0) {
                val result = taxNumberValidator.validate(taxNumber)
                enteredTaxNumber.emit(
                    TaxNumberState(
                        value = taxNumber,
                        errorMessage = result.errorMessage,
                        valid = result.success
                    )
                )
            }
        }
    }

}
