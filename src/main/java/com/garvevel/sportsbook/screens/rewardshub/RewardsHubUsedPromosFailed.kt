/*
 * Failure callback for the used-promos load; it reports the failure to the state manager.
 */
package com.garvevel.sportsbook.screens.rewardshub

import com.garvevel.sportsbook.architecture.statemanagers.RewardsHubStateManager

class RewardsHubUsedPromosFailed(private val stateManager: RewardsHubStateManager) : () -> Unit {
    override fun invoke() = stateManager.usedPromosFailed()
}
