package com.garvevel.sportsbook.screens.rewardshub

import androidx.lifecycle.ViewModel
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.architecture.redux.RewardsHubState
import com.garvevel.sportsbook.architecture.repositories.BonusRepository
import com.garvevel.sportsbook.architecture.statemanagers.RewardsHubStateManager
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.Store
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the collaborators that the rewards hub continuations and UI mapping reach through this
 * instance, which is why they are public properties.
 */
@HiltViewModel
class RewardsHubViewModel @Inject constructor(
    store: Store<RewardsHubState>,
    val bonusRepository: BonusRepository,
    val stateManager: RewardsHubStateManager,
    val contentfulManager: RewardsHubContentfulManager,
    val uiManager: RewardsHubUiManager,
    val logger: Logger,
    val session: SessionImpl,
    val rewardsHubCtaHelper: RewardsHubCtaHelper,
    val analyticsManager: AnalyticsManagerImpl,
) : ViewModel() {

    /**
     * Each collector gets its own mapping of store state into UI state; nothing is shared or
     * cached between collectors.
     */
    val uiStateFlow = RewardsHubUiStateMapFlow(store.state, this)
}
