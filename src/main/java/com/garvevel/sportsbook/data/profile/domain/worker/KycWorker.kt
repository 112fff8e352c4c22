package com.garvevel.sportsbook.data.profile.domain.worker

import com.garvevel.sportsbook.data.profile.data.repository.KycRepository
import com.garvevel.sportsbook.data.profile.domain.model.KycInputData
import javax.inject.Inject

/**
 * Holds the injected KycRepository and forwards each call to it.
 */
class KycWorker @Inject constructor(private val kycRepository: KycRepository) {
    suspend fun getKycData() = kycRepository.fetchKycData()

    suspend fun submitKycData(data: KycInputData) = kycRepository.submitKycData(data)
}
