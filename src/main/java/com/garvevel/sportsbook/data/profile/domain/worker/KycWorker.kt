package com.garvevel.sportsbook.data.profile.domain.worker

import com.garvevel.sportsbook.data.profile.data.repository.KycRepository
import javax.inject.Inject

/**
 * Holds the injected KycRepository; the class body declares no members.
 */
class KycWorker @Inject constructor(private val kycRepository: KycRepository) {
}
