package com.garvevel.sportsbook.data.profile.domain.worker

import com.garvevel.sportsbook.data.profile.data.repository.ProfileRepository
import javax.inject.Inject

/**
 * Holds the injected ProfileRepository and forwards each call to it.
 */
class PiiPrefillWorker @Inject constructor(private val profileRepository: ProfileRepository) {
    suspend fun prefillPii() = profileRepository.prefillPii()

    suspend fun confirmPiiPrefilling() = profileRepository.confirmPiiPrefilling()

    suspend fun fetchPiiData() = profileRepository.fetchPiiData()
}
