/*
 * Holds the state of the screen for turning on phone MFA in one MutableStateFlow and exposes it
 * read-only, while the extension functions in this package (enablePhoneMfa, sendAgain,
 * verifyAndEnable, requestOnEverySignInChanged) use its internal dependencies and state to do the
 * network work. setPhoneToEnable must run before sendAgain, because phoneNumber is lateinit. Both
 * error helpers clear loading and reset the code to six blank entries, so a failed request leaves
 * an empty code form with a message.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enable

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.auth.data.local.MfaTokenProvider
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.utils.AuthFeatureFlagManager
import com.garvevel.sportsbook.data.common.utils.StringProvider
import com.garvevel.sportsbook.data.profile.domain.worker.PlayerProfileWorker
import com.garvevel.sportsbook.features.auth.domain.MfaManager
import com.garvevel.sportsbook.features.auth.presentation.auth.UniversalAuthManager
import com.garvevel.sportsbook.features.auth.presentation.mfa.enable.model.EnableMfaState
import com.garvevel.sportsbook.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class EnableMfaViewModel @Inject constructor(
    internal val mfaManager: MfaManager,
    internal val globalCommandManager: GlobalCommandManager,
    internal val stringProvider: StringProvider,
    internal val playerProfileWorker: PlayerProfileWorker,
    internal val universalAuthManager: UniversalAuthManager,
    internal val authFeatureFlagManager: AuthFeatureFlagManager,
    internal val mfaTokenProvider: MfaTokenProvider
) : BaseViewModel() {

    // The code starts as one empty entry per digit
    internal val mutableState = MutableStateFlow(
        EnableMfaState("", null, false, false, false, false, List(6) { "" })
    )
    internal val state = mutableState.asStateFlow()

    /**
     * Unset until setPhoneToEnable runs, and reading it earlier, as sendAgain does, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var phoneNumber: String

    /**
     * enablePhoneMfa does not store its phone, so callers set it here for resending and for the
     * last four digits the screen shows.
     */
    internal fun setPhoneToEnable(phone: String) {
        phoneNumber = phone
        // takeLast(4) returns the whole string when it is shorter, so "123" stays "123".
        mutableState.update { it.copy(last4DigitsPhone = phone.takeLast(4)) }
    }

    internal fun dismissDialog() {
        // Hides the confirmation dialog that sendAgain opens after a successful resend.
        mutableState.update { it.copy(showResendDialog = false) }
    }

    internal fun onVerifyCodeChange(codeValueList: List<String>) {
        // Replaces the whole list, so the caller passes every digit entry and not just the one
        // that changed.
        mutableState.update { it.copy(codeValueList = codeValueList) }
    }

    internal fun showTooManyRequestsError() {
        // Used when the API reports TooManyMfaRequests, and it clears isLoading so the spinner
        // started by verifyAndEnable stops.
        mutableState.update { currentState ->
            currentState.copy(
                errorMessage = stringProvider.resolveString(R.string.mfa_too_many_requests_message),
                isLoading = false,
                codeValueList = List(6) { "" }
            )
        }
    }

    internal fun showGenericError() {
        // Fallback for every other error, with the same loading and code reset as the rate-limit
        // case.
        mutableState.update { currentState ->
            currentState.copy(
                errorMessage = stringProvider.resolveString(R.string.mfa_generic_error_message),
                isLoading = false,
                codeValueList = List(6) { "" }
            )
        }
    }
}
