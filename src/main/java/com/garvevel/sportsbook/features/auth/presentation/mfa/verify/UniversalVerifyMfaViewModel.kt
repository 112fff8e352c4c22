/*
 * Performs the MFA challenge for the given scope once, when the view model is created. On success
 * it persists the returned tokens and then emits Success; otherwise it emits Skipped. The scope
 * comes in through the assisted Factory, and the fragment collects resultFlow to learn the
 * outcome.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.verify

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.data.auth.data.local.AuthStateProvider
import com.garvevel.sportsbook.data.auth.domain.model.AuthState
import com.garvevel.sportsbook.features.auth.presentation.auth.UniversalAuthManager
import com.garvevel.sportsbook.features.auth.presentation.mfa.verify.model.VerifyMfaResult
import com.garvevel.sportsbook.ui.base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = UniversalVerifyMfaViewModel.Factory::class)
class UniversalVerifyMfaViewModel @AssistedInject constructor(
    @Assisted private val scope: String,
    private val universalAuthManager: UniversalAuthManager,
    private val authStateProvider: AuthStateProvider,
) : BaseViewModel() {

    /**
     * Replays the last result, so a collector that subscribes after emit still receives it.
     */
    private val _resultFlow = MutableSharedFlow<VerifyMfaResult>(replay = 1)
    val resultFlow get() = _resultFlow

    init {
        // Runs once per view model instance, so a recreated view reuses the same outcome rather
        // than repeating the challenge.
        viewModelScope.launch {
            val authCredentials = universalAuthManager.challengeMfa(scope)
            // A null credentials object and a null access token both lead to Skipped. The refresh
            // token is passed through as returned, without a check.
            if (authCredentials?.accessToken != null) {
                // Saved before emitting, so the auth state is stored by the time the fragment pops
                // back.
                authStateProvider.saveAuthState(
                    AuthState(
                        accessToken = authCredentials.accessToken,
                        refreshToken = authCredentials.refreshToken,
                    )
                )
                _resultFlow.emit(VerifyMfaResult.Success)
            } else {
                _resultFlow.emit(VerifyMfaResult.Skipped)
            }
        }
    }

    /**
     * Hilt implements this interface. The fragment calls create with the navigation argument's
     * scope.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted scope: String): UniversalVerifyMfaViewModel
    }
}
