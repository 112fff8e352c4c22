/*
 * Exposes profile fetch, verification-email resend and MFA sync as suspend calls that return the
 * repository's results unchanged.
 */
package com.garvevel.sportsbook.data.profile.domain.worker

import com.garvevel.sportsbook.data.profile.data.repository.ProfileRepository
import javax.inject.Inject

/**
 * Holds the injected ProfileRepository and forwards each call to it.
 */
class PlayerProfileWorker @Inject constructor(val profileRepository: ProfileRepository) {
    suspend fun getProfile() = profileRepository.fetchProfile()

    suspend fun resendVerificationEmail() = profileRepository.resendVerificationEmail()

    /**
     * The enabled flag goes unchanged to syncMfa.
     */
    suspend fun updateRequestOnEverySignIn(enabled: Boolean) = profileRepository.syncMfa(enabled)
}
