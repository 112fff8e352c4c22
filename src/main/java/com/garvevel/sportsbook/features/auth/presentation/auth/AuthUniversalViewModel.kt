/*
 * Runs the sign-in and sign-up flows through UniversalAuthManager, stores the returned access and
 * refresh tokens with AuthStateProvider, then verifies the profile with AuthManager. Each call
 * that completes emits Unit on eventFlow exactly once, on success or failure. Any follow-up
 * navigation is sent to GlobalCommandManager after that emission.
 */
package com.garvevel.sportsbook.features.auth.presentation.auth

import com.garvevel.sportsbook.data.auth.data.local.AuthStateProvider
import com.garvevel.sportsbook.data.auth.domain.model.AuthState
import com.garvevel.sportsbook.data.common.AskNotificationPermission
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.profile.domain.KycCommand
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.features.auth.domain.AuthManager
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintsChecker
import com.garvevel.sportsbook.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel
class AuthUniversalViewModel @Inject constructor(
    private val constraintsChecker: ConstraintsChecker,
    private val globalCommandManager: GlobalCommandManager,
    private val authManager: AuthManager,
    private val authStateProvider: AuthStateProvider,
    private val universalAuthManager: UniversalAuthManager,
) : BaseViewModel() {

    /**
     * With default settings there is no replay and no buffer, so an emission made while nothing
     * collects is lost.
     */
    val eventFlow = MutableSharedFlow<Unit>()

    private suspend fun handleProfileConstraintNav(
        constraint: ProfileConstraint?,
    ) {
        if (constraint == null) {
            eventFlow.emit(Unit)
        } else {
            eventFlow.emit(Unit)
            globalCommandManager.send(NavigateCommand.ConstraintError(constraint))
        }
    }

    suspend fun signIn() {
        // The elvis branch runs only when the credentials are null, because the let block ends
        // with a call that returns Unit.
        universalAuthManager.signInUniversal()?.let { credentials ->
            authStateProvider.saveAuthState(AuthState(credentials.accessToken, credentials.refreshToken))
            verifyConstraints()
        } ?: eventFlow.emit(Unit)
    }

    suspend fun signUp() {
        val credentials = universalAuthManager.signUpUniversal()
        if (credentials == null) {
            eventFlow.emit(Unit)
            return
        }
        authStateProvider.saveAuthState(AuthState(credentials.accessToken, credentials.refreshToken))
        // The result is ignored here: after sign-up the KYC step and the notification prompt are
        // sent whether or not verification succeeded.
        authManager.verifyProfileAfterSignIn()
        eventFlow.emit(Unit)
        globalCommandManager.send(KycCommand.OpenRequiredKycStep(RequiredStep.Kyc))
        globalCommandManager.send(AskNotificationPermission)
    }

    suspend fun verifyConstraints() {
        // Both branches emit, so a failed profile check still produces the single event.
        when (val result = authManager.verifyProfileAfterSignIn()) {
            is Result.Error -> {
                eventFlow.emit(Unit)
            }
            is Result.Success -> {
                // A null constraint only emits; a non-null one also opens the constraint error
                // screen.
                handleProfileConstraintNav(constraintsChecker.findVerificationConstraint())
            }
        }
    }
}
