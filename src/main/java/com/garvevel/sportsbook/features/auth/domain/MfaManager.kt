package com.garvevel.sportsbook.features.auth.domain

import com.garvevel.sportsbook.data.auth.domain.model.AuthState
import com.garvevel.sportsbook.data.auth.domain.model.AuthenticatorItem
import com.garvevel.sportsbook.data.auth.domain.model.AuthenticatorType
import com.garvevel.sportsbook.data.auth.domain.worker.MfaWorker
import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.features.auth.statemanager.MfaStateManager
import javax.inject.Inject

class MfaManager @Inject constructor(
    private val mfaWorker: MfaWorker,
    private val mfaStateManager: MfaStateManager
) {
    /**
     * On success the authenticator list is fetched again to refresh the store. That fetch's result
     * is dropped, so the returned AuthState does not show whether it worked.
     */
    suspend fun confirmAddAuthenticator(confirmationCode: String): Result<AuthState> =
        mfaWorker.confirmAddAuthenticator(confirmationCode)
            .doOnSuccess { retrieveActiveAuthenticator() }

    suspend fun removeAuthenticator(authenticatorType: String): Result<Unit> =
        mfaWorker.removeAuthenticator(authenticatorType)
            .doOnSuccess {
                mfaStateManager.store.update {
                    // Clears every stored authenticator, not just the removed type.
                    emptyList()
                }
            }


    suspend fun retrieveActiveAuthenticator(): Result<AuthenticatorItem> =
        mfaWorker.getAuthenticators()
            .doOnSuccess { authenticators ->
                mfaStateManager.store.update {
                    authenticators
                }
            }
            .mapOnSuccess { authenticators ->
                authenticators
                    .find { it.authenticatorType == AuthenticatorType.SMS && it.active }
                    ?.asSuccess()
                    ?: Result.ofError(ApiError.General(-1, "No active sms mfa"))
            }
}
