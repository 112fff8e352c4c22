/*
 * Failure callback for the available-promos load; it reports the failure to the state manager.
 */
package com.garvevel.sportsbook.screens.rewardshub

import com.garvevel.sportsbook.architecture.statemanagers.RewardsHubStateManager

class RewardsHubAvailablePromosFailed(private val stateManager: RewardsHubStateManager) : () -> Unit {
    override fun invoke() = stateManager.availablePromosFailed()
}
