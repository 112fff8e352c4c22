/*
 * Drives a screen that removes the user's enabled SMS authenticator and exposes one loading flag
 * through state. removeSmsAuthenticator starts the attempt. When the auth feature flag is on, it
 * first fetches and caches a REMOVE_MFA-scoped token and calls retrieveActiveAuthenticator. It
 * then looks up the authenticator in the MFA store and asks MfaManager to remove it. If removal
 * fails with MfaRequired, it sends a navigation command to an MFA challenge, and
 * handleVerifyMfaResult retries the removal once that outcome arrives. A successful removal on
 * either path ends in handleSuccessDisabling, which clears loading, shows a toast and emits
 * SuccessDisabled.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.disable

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.auth.data.Auth0Scope
import com.garvevel.sportsbook.data.auth.data.local.MfaTokenProvider
import com.garvevel.sportsbook.data.auth.data.remote.AuthApiError
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.ShowToastCommand
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.common.utils.AuthFeatureFlagManager
import com.garvevel.sportsbook.data.common.utils.StringProvider
import com.garvevel.sportsbook.data.profile.domain.worker.PlayerProfileWorker
import com.garvevel.sportsbook.features.auth.domain.MfaManager
import com.garvevel.sportsbook.features.auth.presentation.auth.UniversalAuthManager
import com.garvevel.sportsbook.features.auth.presentation.mfa.verify.model.VerifyMfaResult
import com.garvevel.sportsbook.features.auth.statemanager.MfaState
import com.garvevel.sportsbook.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DisableMfaMethodWarningViewModel @Inject constructor(
    private val mfaManager: MfaManager,
    private val globalCommandManager: GlobalCommandManager,
    private val stringProvider: StringProvider,
    private val profileWorker: PlayerProfileWorker,
    private val mfaStore: Store<MfaState>,
    private val authFeatureFlagManager: AuthFeatureFlagManager,
    private val universalAuthManager: UniversalAuthManager,
    private val mfaTokenProvider: MfaTokenProvider
) : BaseViewModel() {
    /**
     * Starts not loading; every path below sets isLoading back to false, except the hand-off to
     * the MFA challenge.
     */
    private val mutableState = MutableStateFlow(DisableMfaState(false))
    val state: StateFlow<DisableMfaState> = mutableState.asStateFlow()

    fun removeSmsAuthenticator() {
        viewModelScope.launch { internalRemoveSmsAuthenticator() }
    }

    private suspend fun internalRemoveSmsAuthenticator() {
        mutableState.update { it.copy(isLoading = true) }

        if (authFeatureFlagManager.isAuthFeatureEnabled()) {
            // A null result skips caching and retrieveActiveAuthenticator, but removal is still
            // attempted with whatever the store holds.
            val credentials = universalAuthManager.fetchMfaToken(Auth0Scope.REMOVE_MFA.scopeString)
            if (credentials != null) {
                mfaTokenProvider.cacheToken(Auth0Scope.REMOVE_MFA.scopeString, credentials.accessToken)
                mfaManager.retrieveActiveAuthenticator()
            }

        }

        // Reads the store's current value once; if no enabled SMS authenticator is found, loading
        // is cleared and nothing is removed.
        val authenticator = mfaStore.state.value.findEnabledSmsAuthenticator()
        if (authenticator == null) {
            mutableState.update { it.copy(isLoading = false) }
            return
        }

        val result = mfaManager.removeAuthenticator(authenticator.id)

        if (result is Result.Success) {
            handleSuccessDisabling()
        }

        if (result is Result.Error) {
            // Loading stays on here; handleVerifyMfaResult clears it in each of its branches.
            if (result.error is AuthApiError.MfaRequired) {
                globalCommandManager.send(NavigateCommand.MfaChallenge(Auth0Scope.REMOVE_MFA))
            } else {
                mutableState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Takes the challenge outcome; on success it repeats the store lookup and removal without
     * fetching a token again.
     */
    fun handleVerifyMfaResult(result: VerifyMfaResult) {
        viewModelScope.launch {

            if (result is VerifyMfaResult.Success) {
                val authenticator = mfaStore.state.value.findEnabledSmsAuthenticator()
                if (authenticator == null) {
                    mutableState.update { it.copy(isLoading = false) }
                    return@launch
                }

                val result = mfaManager.removeAuthenticator(authenticator.id)

                if (result is Result.Success) {
                    handleSuccessDisabling()
                }

                // Unlike the first attempt, any error here, MfaRequired included, only shows a
                // generic error toast.
                if (result is Result.Error) {
                    globalCommandManager.send(
                        ShowToastCommand(
                            stringProvider.resolveString(
                                R.string.sportsbook_error_message
                            )
                        )
                    )
                    mutableState.update { it.copy(isLoading = false) }
                }
            } else {
                // For any non-Success result, the REMOVE_MFA scope is recorded as required and the
                // screen stops loading.
                mfaManager.addRequiredScope(Auth0Scope.REMOVE_MFA.scopeString)
                mutableState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Loading is cleared first, then the toast command is sent, then SuccessDisabled is emitted
     * through sendEvent.
     */
    private suspend fun handleSuccessDisabling() {
        mutableState.update { it.copy(isLoading = false) }
        globalCommandManager.send(
            ShowToastCommand(
                stringProvider.resolveString(
                    R.string.general_mfa_method_removed
                )
            )
        )
        sendEvent(DisableMfaEvent.SuccessDisabled)
    }
}
