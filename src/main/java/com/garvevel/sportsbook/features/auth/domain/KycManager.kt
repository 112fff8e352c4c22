/*
 * Fetches or submits KYC data through the worker and, only when the call succeeds, replaces the
 * KYC state manager's stored value with the returned data, so observers of that store see the
 * latest server copy.
 */
package com.garvevel.sportsbook.features.auth.domain

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.profile.domain.model.KycData
import com.garvevel.sportsbook.data.profile.domain.model.KycInputData
import com.garvevel.sportsbook.data.profile.domain.worker.KycWorker
import com.garvevel.sportsbook.features.auth.statemanager.KycDataStateManager
import javax.inject.Inject

class KycManager @Inject constructor(
    private val kycWorker: KycWorker,
    val kycDataStateManager: KycDataStateManager
) {
    suspend fun fetchKycData(): Result<KycData> =
        kycWorker.getKycData().doOnSuccess { data ->
            kycDataStateManager.store.update {
                data
            }
        }

    /**
     * A failed submit leaves the stored KYC data unchanged and returns the worker's error as is.
     */
    suspend fun submitKycData(kycInput: KycInputData): Result<KycData> =
        kycWorker.submitKycData(kycInput).doOnSuccess { data ->
            kycDataStateManager.store.update {
                data
            }
        }
}
