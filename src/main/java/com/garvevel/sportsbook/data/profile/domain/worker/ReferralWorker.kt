package com.garvevel.sportsbook.data.profile.domain.worker

import com.garvevel.sportsbook.data.profile.data.repository.ProfileRepository

/**
 * Holds the injected ProfileRepository; the class body declares no members.
 */
class ReferralWorker(private val profileRepository: ProfileRepository) {
}
