package com.garvevel.sportsbook.data.auth.domain.worker

import com.garvevel.sportsbook.data.auth.data.repository.MfaRepository
import javax.inject.Inject

/**
 * Built by the injector with the MFA repository as its only dependency.
 */
class MfaWorker @Inject constructor(
    private val mfaRepository: MfaRepository
) {
}
