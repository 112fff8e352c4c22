package com.garvevel.sportsbook.data.profile.domain.worker

import com.garvevel.sportsbook.data.profile.data.repository.ProfileRepository
import javax.inject.Inject

/**
 * Reads the player's referral link through the injected ProfileRepository.
 */
class ReferralWorker @Inject constructor(private val profileRepository: ProfileRepository) {
    suspend fun getReferralLink() = profileRepository.fetchReferralLinkData()
}
