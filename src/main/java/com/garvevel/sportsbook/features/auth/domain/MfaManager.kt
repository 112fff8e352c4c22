/*
 * Wraps the MFA worker for enrolling, verifying and removing authenticators and for step-up
 * challenges, and updates the MFA store after successful changes. Enrollment calls
 * addAuthenticator with a phone number, then confirmAddAuthenticator with the received code, which
 * reloads the authenticator list into the store.
 */
package com.garvevel.sportsbook.features.auth.domain

import com.garvevel.sportsbook.data.auth.domain.model.AuthState
import com.garvevel.sportsbook.data.auth.domain.model.AuthenticatorItem
import com.garvevel.sportsbook.data.auth.domain.model.AuthenticatorType
import com.garvevel.sportsbook.data.auth.domain.worker.MfaWorker
import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.auth.domain.model.AddMfaResult
import com.garvevel.sportsbook.features.auth.statemanager.MfaState
import com.garvevel.sportsbook.features.auth.statemanager.MfaStateManager
import javax.inject.Inject

class MfaManager @Inject constructor(
    private val mfaWorker: MfaWorker,
    private val mfaStateManager: MfaStateManager
) {
    suspend fun addAuthenticator(phoneNumber: String): Result<AddMfaResult> = mfaWorker.addAuthenticator(phoneNumber)

    /**
     * This is the same call as addAuthenticator, so confirming sends the phone number again rather
     * than a code.
     */
    suspend fun confirmAddMfa(phoneNumber: String): Result<AddMfaResult> = addAuthenticator(phoneNumber)

    /**
     * Delegates to confirmAddAuthenticator, so a verified code also refreshes the stored
     * authenticators.
     */
    suspend fun verifyCode(code: String): Result<AuthState> = confirmAddAuthenticator(code)

    suspend fun startMfaChallenge(scope: String): Result<Unit> = mfaWorker.startMfaChallenge(scope)

    suspend fun verifyMfaChallenge(scope: String, code: String): Result<AuthState> =
        mfaWorker.verifyMfaChallenge(scope, code)

    // Scopes the server asked to step up to after a challenge was not completed.
    private val requiredScopes = mutableSetOf<String>()

    fun addRequiredScope(scope: String) {
        requiredScopes.add(scope)
    }

    /**
     * The refresh result is ignored, so the caller gets the confirmation's own AuthState even if
     * reloading the list fails.
     */
    suspend fun confirmAddAuthenticator(confirmationCode: String): Result<AuthState> =
        mfaWorker.confirmAddAuthenticator(confirmationCode)
            .doOnSuccess { retrieveActiveAuthenticator() }

    suspend fun removeAuthenticator(authenticatorType: String): Result<Unit> =
        mfaWorker.removeAuthenticator(authenticatorType)
            .doOnSuccess {
                // Clears the whole list, not only the removed type.
                mfaStateManager.store.update {
                    MfaState(emptyList())
                }
            }


    /**
     * Stores every returned authenticator, then yields the first active SMS one. If there is none,
     * the store is still updated, but the result is an error with code -1.
     */
    suspend fun retrieveActiveAuthenticator(): Result<AuthenticatorItem> =
        mfaWorker.getAuthenticators()
            .doOnSuccess { authenticators ->
                mfaStateManager.store.update {
                    MfaState(authenticators)
                }
            }
            .mapOnSuccess { authenticators ->
                authenticators
                    .find { it.authenticatorType == AuthenticatorType.SMS && it.active }
                    ?.let { Result.Success(it) }
                    ?: Result.ofError(ApiError.General(-1, "No active sms mfa"))
            }
}
