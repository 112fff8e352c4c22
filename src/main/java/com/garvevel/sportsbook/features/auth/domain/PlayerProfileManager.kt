/*
 * Loads the player's profile into the profile state store and, when the profile reports missing
 * KYC information, also loads KYC data through the KYC manager. A successful tax number submission
 * reloads the profile the same way.
 */
package com.garvevel.sportsbook.features.auth.domain

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.profile.domain.model.Profile
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.profile.domain.worker.PlayerProfileWorker
import com.garvevel.sportsbook.data.profile.domain.worker.SubmitTaxInfoWorker
import com.garvevel.sportsbook.features.auth.statemanager.PlayerProfileStateManager
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class PlayerProfileManager @Inject constructor(
    val playerProfileWorker: PlayerProfileWorker,
    private val taxInfoWorker: SubmitTaxInfoWorker,
    private val playerProfileStateManager: PlayerProfileStateManager,
    private val kycManager: KycManager,
    playerProfile: Store<Profile?>
) {

    val profileFlow: StateFlow<Profile?> = playerProfile.state

    /**
     * Drops the profile value and keeps only the success or the original error.
     */
    suspend fun fetchPlayerProfile(): Result<Unit> = when (val result = fetchProfile()) {
        is Result.Success -> Result.Success(Unit)
        is Result.Error -> result
    }

    suspend fun fetchProfile(): Result<Profile> = playerProfileWorker.getProfile()
        .doOnSuccess { data ->
            playerProfileStateManager.store.update {
                data
            }
            // Null constraints skip the KYC fetch. Its result is ignored, so a KYC failure does
            // not fail the profile fetch.
            data.constraints?.let {
                if (it.containsConstraint(ProfileConstraint.MISSED_KYC_INFORMATION))
                    kycManager.fetchKycData()
            }
        }

    /**
     * Returns null when no profile is loaded yet or it has no constraints.
     */
    fun getProfileConstraints(): List<ProfileConstraint>? =
        profileFlow.value?.constraints?.existing

    /**
     * The reload's result is ignored, and the tax submission's result is returned.
     */
    suspend fun submitTaxNumber(taxNumber: String): Result<Unit> = taxInfoWorker.submitTaxNumber(taxNumber)
        .doOnSuccess { fetchProfile() }
}
