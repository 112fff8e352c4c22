/*
 * Hilt-injected view model for the rewards hub that exposes UI state mapped from the store and
 * starts each load or CTA action as a coroutine in viewModelScope. Each function builds a
 * continuation holding this view model and its arguments, and the continuation reaches the
 * repository, managers, session and logger through the public properties. Every function returns
 * the launched Job without waiting, so results may arrive in any order.
 */
package com.garvevel.sportsbook.screens.rewardshub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.architecture.redux.RewardsHubState
import com.garvevel.sportsbook.architecture.repositories.BonusRepository
import com.garvevel.sportsbook.architecture.repositories.RewardsHubStatus
import com.garvevel.sportsbook.architecture.statemanagers.RewardsHubStateManager
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.RewardsHubPromo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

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
     * This is built once per view model; nothing is mapped until the UI collects it, and each
     * collector maps states separately.
     */
    val uiStateFlow = RewardsHubUiStateMapFlow(store.state, this)

    /**
     * loadBonuses and loadTotalBonusGiven run in separate coroutines, so either may update state
     * first.
     */
    fun loadBonuses() = viewModelScope.launch(block = LoadBonusesContinuation(this))

    fun loadTotalBonusGiven() = viewModelScope.launch(block = LoadTotalBonusGivenContinuation(this))

    /**
     * update receives the loaded promos; finishLoading ends the loading state when the request
     * fails.
     */
    fun loadRewardsHubPromos(
        status: RewardsHubStatus,
        days: Int?,
        update: (List<RewardsHubPromo>) -> Unit,
        finishLoading: () -> Unit,
    ) = viewModelScope.launch(block = LoadRewardsHubPromosContinuation(this, status, days, update, finishLoading))

    /**
     * The opt-in callback goes on to the CTA helper; the hub context is chosen inside the
     * continuation.
     */
    fun handleRewardsHubCta(ctaType: RewardsHubCtaType, onOptInSuccess: () -> Unit) =
        viewModelScope.launch(block = HandleRewardsHubCtaContinuation(this, ctaType, onOptInSuccess))
}
