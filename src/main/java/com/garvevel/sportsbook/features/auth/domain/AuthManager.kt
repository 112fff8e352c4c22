package com.garvevel.sportsbook.features.auth.domain

import com.garvevel.sportsbook.data.auth.data.local.MfaTokenProvider
import com.garvevel.sportsbook.data.auth.domain.InactivityHandler
import com.garvevel.sportsbook.data.auth.domain.worker.AuthWorker
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.profile.domain.worker.PiiPrefillWorker
import com.garvevel.sportsbook.data.profile.domain.model.KycData
import com.garvevel.sportsbook.features.auth.statemanager.MfaState
import com.garvevel.sportsbook.features.auth.statemanager.MfaStateManager
import com.garvevel.sportsbook.features.auth.statemanager.PlayerProfileStateManager
import javax.inject.Inject

/*
 * Facade for authentication: a single entry point for sign-in, sign-up,
 * token refresh and sign-out.
 */
class AuthManager @Inject constructor(
    private val playerProfileStateManager: PlayerProfileStateManager,
    private val authWorker: AuthWorker,
    private val piiPrefillWorker: PiiPrefillWorker,
    private val profileManager: PlayerProfileManager,
    private val kycDataManager: KycManager,
    private val mfaTokenProvider: MfaTokenProvider,
    private val inactivityHandler: InactivityHandler,
    private val mfaStateManager: MfaStateManager
) {
    /**
     * Signs the user in, then fetches and verifies the player profile.
     */
    suspend fun signIn(email: String, password: String): Result<Unit> {
        return when (val signInResult = authWorker.signIn(email, password)) {
            is Result.Success -> verifyProfileAfterSignIn()
            is Result.Error -> signInResult
        }
    }

    /**
     * Registers a new player account, logs them in, and fetches their profile.
     */
    suspend fun signUp(
        email: String,
        password: String,
        username: String,
        promoCode: String
    ): Result<Unit> {
        return when (val signUpResult = authWorker.signUp(email, password, username, promoCode)) {
            is Result.Success -> {
                // The new account goes through the full sign-in, so a sign-in or profile failure
                // is returned even though sign-up succeeded.
                signIn(email, password)
            }
            is Result.Error -> signUpResult
        }
    }

    /**
     * Refreshes the session for the given scope.
     */
    suspend fun refreshToken(scope: String): Result<Unit> {
        return when (val refreshResult = authWorker.refreshToken(scope)) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> refreshResult
        }
    }

    /**
     * Signs out and clears the local session, MFA tokens, profile, KYC and MFA state.
     */
    suspend fun signOut() {
        authWorker.signOut()
        inactivityHandler.resetActivityTime()
        mfaTokenProvider.clearTokens()
        // Dispatching null resets each store, so no previous user's profile, KYC or MFA state
        // survives sign-out.
        playerProfileStateManager.store.update { null }
        kycDataManager.kycDataStateManager.store.update { KycData() }
        mfaStateManager.store.update { MfaState() }
    }

    /**
     * Fetches the player profile and signs out if that fails.
     */
    suspend fun verifyProfileAfterSignIn(): Result<Unit> {
        return when (val profileResult = fetchPlayerProfile()) {
            is Result.Success -> profileResult
            is Result.Error -> {
                // Signing out here means a session is never left without a loaded profile.
                signOut()
                profileResult
            }
        }
    }

    suspend fun fetchPlayerProfile(): Result<Unit> {
        return when (val profileResult = profileManager.fetchPlayerProfile()) {
            is Result.Success -> {
                piiPrefillWorker.prefillPii()
                // The profile is fetched a second time so it reflects the prefilled PII. The
                // prefill's own outcome is ignored, and only this fetch's result is returned.
                profileManager.fetchPlayerProfile()
            }
            is Result.Error -> profileResult
        }
    }
}
