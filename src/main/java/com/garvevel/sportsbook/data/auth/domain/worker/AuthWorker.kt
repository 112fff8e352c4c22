/*
 * Gives callers one injected entry point for sign-in, sign-up, token refresh, password reset and
 * sign-out, passing each call on to AuthRepository. Only signOut does more than delegate: it also
 * clears MFA tokens and the encrypted preferences held by CredentialStore.
 */
package com.garvevel.sportsbook.data.auth.domain.worker

import com.garvevel.sportsbook.data.auth.data.local.CredentialStore
import com.garvevel.sportsbook.data.auth.data.local.MfaTokenProvider
import com.garvevel.sportsbook.data.auth.data.repository.AuthRepository
import javax.inject.Inject

class AuthWorker @Inject constructor(
    private val repository: AuthRepository,
    private val mfaTokenProvider: MfaTokenProvider,
    private val credentialStore: CredentialStore
) {
    suspend fun signIn(email: String, password: String) = repository.signIn(email, password)

    // The promo code travels in the sign-up request's user metadata.
    suspend fun signUp(email: String, password: String, username: String, promoCode: String) =
        repository.signUp(username, password, email, promoCode)

    suspend fun refreshToken(scope: String) = repository.refreshToken(scope)

    /**
     * Local state is cleared only after logout returns; if logout throws, the MFA tokens and
     * stored preferences stay. clear() wipes every key in those preferences, and apply() writes
     * the change asynchronously.
     */
    suspend fun signOut() {
        repository.logout()
        mfaTokenProvider.clearTokens()
        credentialStore.encryptedSharedPreferences.edit().clear().apply()
    }

    // The change-password endpoint mails the reset link to the given address.
    suspend fun sendPasswordResetEmail(email: String) = repository.changePassword(email)

    suspend fun passwordChange(email: String) = repository.changePassword(email)
}
