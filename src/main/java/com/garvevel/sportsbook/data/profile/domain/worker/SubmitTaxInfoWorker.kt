package com.garvevel.sportsbook.data.profile.domain.worker

import com.garvevel.sportsbook.data.profile.data.repository.TaxInfoRepository
import javax.inject.Inject

/**
 * Holds the injected TaxInfoRepository and forwards each call to it.
 */
class SubmitTaxInfoWorker @Inject constructor(private val taxInfoRepository: TaxInfoRepository) {
    suspend fun submitTaxNumber(taxNumber: String) = taxInfoRepository.submitTaxNumber(taxNumber)
}
