/*
 * Wraps MfaRepository for SMS authenticator setup, listing and removal, and for scoped MFA
 * challenges, forwarding each argument unchanged. Enrollment takes two calls: addAuthenticator
 * with a phone number, then confirmAddAuthenticator with a code, while a challenge is started and
 * verified under a scope string.
 */
package com.garvevel.sportsbook.data.auth.domain.worker

import com.garvevel.sportsbook.data.auth.data.repository.MfaRepository
import javax.inject.Inject

class MfaWorker @Inject constructor(
    private val mfaRepository: MfaRepository
) {
    suspend fun addAuthenticator(phoneNumber: String) = mfaRepository.addSmsAuthenticator(phoneNumber)

    suspend fun confirmAddAuthenticator(code: String) = mfaRepository.confirmAddAuthenticator(code)

    suspend fun startMfaChallenge(scope: String) = mfaRepository.mfaChallenge(scope)

    suspend fun verifyMfaChallenge(scope: String, code: String) = mfaRepository.confirmMfaChallenge(scope, code)

    suspend fun getAuthenticators() = mfaRepository.retrieveAuthenticators()

    suspend fun removeAuthenticator(id: String) = mfaRepository.removeAuthenticator(id)
}
