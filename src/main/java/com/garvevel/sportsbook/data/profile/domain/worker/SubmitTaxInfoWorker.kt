package com.garvevel.sportsbook.data.profile.domain.worker

import com.garvevel.sportsbook.data.profile.data.repository.TaxInfoRepository
import javax.inject.Inject

/**
 * Holds the injected TaxInfoRepository; the class body declares no members.
 */
class SubmitTaxInfoWorker @Inject constructor(private val taxInfoRepository: TaxInfoRepository) {
}
