/*
 * Hosts the rewards hub Compose screen inside a fragment and drives its loading. On first
 * composition it marks both promo lists as loading, asks the view model for bonuses, the bonus
 * total, available promos and used promos with days set to 7, and each promo load gets its own
 * update and finish-loading callbacks. If the fragment arguments hold a numeric campaign id, it
 * also starts an opt-in. The screen renders the view model's UI state flow. A locally remembered
 * state decides whether the terms-and-conditions bottom sheet is shown.
 */
package com.garvevel.sportsbook.screens.rewardshub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garvevel.sportsbook.R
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
            // The Unit key runs this block once while this composition lives; recompositions do
            // not restart the loads.
            LaunchedEffect(Unit) {
                // Both flags are raised before any load starts; the finishLoading callbacks passed
                // below are the only place here that lowers them.
                viewModel.stateManager.store.updateState {
                    copy(isLoadingAvailablePromos = true, isLoadingUsedPromos = true)
                }

                viewModel.loadBonuses()

                viewModel.loadTotalBonusGiven()

                viewModel.loadRewardsHubPromos(
                    status = RewardsHubStatus.Available,
                    days = null,
                    update = viewModel.stateManager::updateAvailablePromos,
                    finishLoading = viewModel.stateManager::notLoadingAvailable,
                )

                // Same loader as above, but with days set to 7, and its results and loading flag
                // go to the used-promo handlers.
                viewModel.loadRewardsHubPromos(
                    status = RewardsHubStatus.Used,
                    days = 7,
                    update = viewModel.stateManager::updateUsedPromos,
                    finishLoading = viewModel.stateManager::notLoadingUsed,
                )

                // Opened by a promo_opt_in link: opt in to its campaign
                arguments?.getString("promoOptInCampaignId")?.toLongOrNull()?.let {
                    // toLongOrNull drops non-numeric ids, so no opt-in happens for them. A valid
                    // id is passed both as text and as a number, e.g. "42" becomes OptIn("42",
                    // 42).
                    viewModel.handleRewardsHubCta(RewardsHubCtaType.OptIn(it.toString(), it), OptInSuccessAction(this@RewardsHubFragment, 0))
                }
            }

            // Until the flow emits, the screen shows Loading on the Available filter.
            val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle(
                initialValue =
                    RewardsHubUiState(
                        selectedFilter = RewardsHubFilter.Available,
                        contentState = RewardsHubUiContentState.Loading,
                    ),
            )

            // A plain remember keeps the sheet state across recompositions only, not across a
            // recreated view.
            val rewardsHubTermsAndConditionsState =
                remember {
                    mutableStateOf<RewardsHubTermsAndConditionsState>(RewardsHubTermsAndConditionsState.Hidden)
                }

            RewardsHubScreen(
                toolbarManager = toolbarManager,
                state = uiState,
                onSelectFilter = { selectedFilter ->
                    if (selectedFilter == RewardsHubFilter.Used) {
                        // Only switching to the Used filter is tracked; the filter change itself
                        // applies to every selection.
                        viewModel.analyticsManager.track(AnalyticsEvent.RewardsHubUsedOpened)
                    }

                    viewModel.stateManager.store.updateState { copy(selectedFilter = selectedFilter) }
                },
                onClickCard =
                    remember {
                        // Remembered so the same click handler instance is passed on every
                        // recomposition.
                        ShowTermsAndConditions(rewardsHubTermsAndConditionsState)
                    },
                onClickPromoPrimaryCta = rewardsHubActions(),
                onOpenBonusFunds = {
                    viewModel.analyticsManager.track(AnalyticsEvent.RewardsHubBonusFundsOpened)
                },
            )

            // Reading the state's value here makes setting it from a card click or from dismissal
            // recompose the sheet.
            RewardsHubTermsAndConditionsBottomSheet(
                state = rewardsHubTermsAndConditionsState.value,
                cdaRichDocumentRenderer = cdaRichDocumentRenderer,
                onClickPromoPrimaryCta = rewardsHubActions(),
                onDismiss =
                    remember {
                        {
                            rewardsHubTermsAndConditionsState.value = RewardsHubTermsAndConditionsState.Hidden
                        }
                    },
            )
        }

    /**
     * Each call builds a new instance, so the screen and the sheet get separate action objects.
     */
    private fun rewardsHubActions() = RewardsHubActions(this, 0)
}

/**
 * Confirms a successful opt-in with a short toast; kind tells which CTA surface it came from.
 */
class OptInSuccessAction(private val fragment: RewardsHubFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Uses the fragment's current context to show the opted-in message briefly.
        Toast.makeText(fragment.context, R.string.opted_in, Toast.LENGTH_SHORT).show()
    }
}
