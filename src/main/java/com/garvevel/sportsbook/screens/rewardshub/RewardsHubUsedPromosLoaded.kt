/*
 * Success callback for the used-promos load; it hands the fetched list unchanged to the state
 * manager's usedPromosLoaded.
 */
package com.garvevel.sportsbook.screens.rewardshub

import com.garvevel.sportsbook.architecture.statemanagers.RewardsHubStateManager
import com.garvevel.sportsbook.domain.models.RewardsHubPromo

class RewardsHubUsedPromosLoaded(private val stateManager: RewardsHubStateManager) : (List<RewardsHubPromo>) -> Unit {
    override fun invoke(promos: List<RewardsHubPromo>) = stateManager.usedPromosLoaded(promos = promos)
}
