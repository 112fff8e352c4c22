package com.garvevel.sportsbook.data.profile.domain.worker

import com.garvevel.sportsbook.data.profile.data.repository.ProfileRepository
import javax.inject.Inject

/**
 * Holds the injected ProfileRepository; the class body declares no members.
 */
class PlayerProfileWorker @Inject constructor(private val profileRepository: ProfileRepository) {
}
