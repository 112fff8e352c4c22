package com.garvevel.sportsbook.data.profile.domain.worker

import com.garvevel.sportsbook.data.profile.data.repository.TaxInfoRepository

/**
 * Holds the injected TaxInfoRepository; the class body declares no members.
 */
class SubmitTaxInfoWorker(private val taxInfoRepository: TaxInfoRepository) {
}
