package com.garvevel.sportsbook.data.profile.domain.worker

import com.garvevel.sportsbook.data.profile.data.repository.KycRepository

/**
 * Holds the injected KycRepository; the class body declares no members.
 */
class KycWorker(private val kycRepository: KycRepository) {
}
