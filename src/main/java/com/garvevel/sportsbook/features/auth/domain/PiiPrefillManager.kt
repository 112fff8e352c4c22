/*
 * Passes the prefill and fetch calls straight to the worker. After a successful confirmation, it
 * writes the returned KYC data into the KYC state manager's store, so the confirmed prefill
 * becomes the current KYC state.
 */
package com.garvevel.sportsbook.features.auth.domain

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.profile.domain.model.KycData
import com.garvevel.sportsbook.data.profile.domain.worker.PiiPrefillWorker
import com.garvevel.sportsbook.features.auth.statemanager.KycDataStateManager
import javax.inject.Inject

class PiiPrefillManager @Inject constructor(
    private val piiPrefillWorker: PiiPrefillWorker,
    private val kycDataStateManager: KycDataStateManager
) {
    suspend fun prefillPii() = piiPrefillWorker.prefillPii()

    suspend fun fetchPiiData() = piiPrefillWorker.fetchPiiData()

    suspend fun confirmPiiPrefilling(): Result<KycData> =
        piiPrefillWorker.confirmPiiPrefilling()
            .doOnSuccess { data ->
                kycDataStateManager.store.update {
                    data
                }
            }
}
