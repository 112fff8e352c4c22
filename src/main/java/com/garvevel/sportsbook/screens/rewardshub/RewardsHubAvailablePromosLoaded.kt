/*
 * Success callback for the available-promos load; it hands the fetched list unchanged to the state
 * manager's availablePromosLoaded.
 */
package com.garvevel.sportsbook.screens.rewardshub

import com.garvevel.sportsbook.architecture.statemanagers.RewardsHubStateManager
import com.garvevel.sportsbook.domain.models.RewardsHubPromo

class RewardsHubAvailablePromosLoaded(private val stateManager: RewardsHubStateManager) : (List<RewardsHubPromo>) -> Unit {
    override fun invoke(promos: List<RewardsHubPromo>) = stateManager.availablePromosLoaded(promos = promos)
}
