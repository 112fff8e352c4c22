package com.garvevel.sportsbook.screens.rewardshub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.c
import coil.disk.a_2
import com.garvevel.sportsbook.architecture.repositories.RewardsHubStatus
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRendererImpl
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class RewardsHubFragment : Hilt_RewardsHubFragment() {
    override val analyticsPage = AnalyticsPage.RewardsHub
    override val isToolbarVisible = false

    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var cdaRichDocumentRenderer: CDARichDocumentRendererImpl

    val viewModel: RewardsHubViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        createComposeView {
            // Keyed on Unit, so this runs once each time the compose view enters composition, not
            // on recomposition; a recreated view runs it again.
            LaunchedEffect(Unit) {
                // Dispatched before any load below is started.
                viewModel.stateManager.store.dispatch(action = c(16))

                viewModel.loadBonuses()

                viewModel.loadTotalBonusGiven()

                // Available promos are requested with no day limit; each request writes through
                // its own update and loading-flag callbacks, so the two lists never overwrite each
                // other.
                viewModel.loadRewardsHubPromos(
                    status = RewardsHubStatus.Available,
                    days = null,
                    update = viewModel.stateManager::updateAvailablePromos,
                    finishLoading = viewModel.stateManager::notLoadingAvailable,
                )

                // Used promos are limited to the last 7 days.
                viewModel.loadRewardsHubPromos(
                    status = RewardsHubStatus.Used,
                    days = 7,
                    update = viewModel.stateManager::updateUsedPromos,
                    finishLoading = viewModel.stateManager::notLoadingUsed,
                )
            }

            // Until the first emission the screen shows the Available filter in Loading state.
            val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle(
                initialValue =
                    RewardsHubUiState(
                        activeFilter = RewardsHubFilter.Available,
                        uiContentState = RewardsHubUiContentState.Loading,
                    ),
            )

            // Plain remember: the sheet state survives recomposition but is not saved across
            // configuration change, so it starts Hidden again.
            val rewardsHubTermsAndConditionsState =
                remember {
                    mutableStateOf<RewardsHubTermsAndConditionsState>(RewardsHubTermsAndConditionsState.Hidden)
                }

            RewardsHubScreen(
                toolbarManager = toolbarManager,
                uiState = uiState,
                updateFilter = { selectedFilter ->
                    if (selectedFilter == RewardsHubFilter.Used) {
                        // Only switching to Used is tracked, and the event fires before the filter
                        // change is dispatched.
                        viewModel.analyticsManager.track(AnalyticsEvent.RewardsHubUsedOpened)
                    }

                    val action = a_2(selectedFilter, 11)
                    viewModel.stateManager.store.dispatch(action)
                },
                onViewTermsAndConditions =
                    remember {
                        { termsAndConditionsState: RewardsHubTermsAndConditionsState ->
                            rewardsHubTermsAndConditionsState.value = termsAndConditionsState
                        }
                    },
                rewardsHubActions = rewardsHubActions(),
                onBonusFundsClicked = {
                    viewModel.analyticsManager.track(AnalyticsEvent.RewardsHubBonusFundsOpened)
                },
            )

            RewardsHubTermsAndConditionsBottomSheet(
                rewardsHubTermsAndConditionsState = rewardsHubTermsAndConditionsState.value,
                cdaRichDocumentRenderer = cdaRichDocumentRenderer,
                rewardsHubActions = rewardsHubActions(),
                updateRewardsHubTermsAndConditionsState =
                    remember {
                        {
                            // Dismissing the sheet always returns it to Hidden, whatever state
                            // opened it.
                            rewardsHubTermsAndConditionsState.value = RewardsHubTermsAndConditionsState.Hidden
                        }
                    },
            )
        }
}
