/*
 * Hosts the home screen as a Compose view and binds it to HomeViewModel. When the composition is
 * first created, it may track a page-opened event, then asks the view model for a review prompt
 * and for the rewards hub carousel promos. Resume and pause are forwarded to the view model for as
 * long as the view lives. It shows one of three review or feedback bottom sheets according to the
 * view model's review prompt state. It also collects league pills and market card items into
 * HomeScreen, whose callbacks mostly route straight back to view model methods.
 */
package com.garvevel.sportsbook.screens.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvevel.android.inappreview.InAppReviewManager
import com.garvevel.android.inappreview.ui.FeedbackCollectionBottomSheet
import com.garvevel.android.inappreview.ui.FeedbackCollectionConfirmationBottomSheet
import com.garvevel.android.inappreview.ui.ReviewPromptBottomSheet
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.core.analytics.AnalyticsHelper
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.featureflags.FeatureFlag
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.buildPlayerDeeplink
import com.garvevel.sportsbook.screens.home.ui.HomeScreen
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRendererImpl
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.effect.LifecycleDisposableEffect
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Injection goes through the Hilt_HomeFragment superclass, which sits on top of BaseFragment. The
 * lateinit fields below are filled in before onCreateView runs, since Hilt injects fragments
 * during attach.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment() {

    // Injected params
    @Inject lateinit var toolbarManager: ToolbarManager
    /**
     * The implementation type is injected directly, and here it is used only to track the
     * page-opened event.
     */
    @Inject lateinit var analyticsManager: AnalyticsManagerImpl
    @Inject lateinit var logger: Logger
    /**
     * Its shouldLogDestination flag decides whether the first-load effect tracks the page-opened
     * event.
     */
    @Inject lateinit var analyticsHelper: AnalyticsHelper
    @Inject lateinit var cdaRichDocumentRenderer: CDARichDocumentRendererImpl

    override val topLevel = true

    override val analyticsPage: AnalyticsPage get() = AnalyticsPage.Home

    /**
     * Needed because rememberModalBottomSheetState is an experimental Material3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        // Resolved from the composition's ViewModelStoreOwner, so recomposition returns the same
        // instance instead of building a new one.
        val viewModel: HomeViewModel = viewModel()

        // On first load
        LaunchedEffect(key1 = Unit, block = {
            // Track & Log page opened analytics
            if (analyticsHelper.shouldLogDestination) {
                // The Unit key makes the surrounding effect run once per composition, not on every
                // recomposition, and a recreated view runs it again. Only this tracking is gated
                // by the helper; the review prompt and promo requests run each time.
                analyticsManager.track(AnalyticsEvent.PageOpened)
            }

            // Fetch review prompt if required
            viewModel.requestReviewPromptIfRequired()
            // Load promos
            viewModel.loadRewardsHubCarouselPromos()
        })

        // Forward lifecycle changes to the view model
        LifecycleDisposableEffect(onResume = {
            viewModel.onResume()
        }, onPause = {
            viewModel.onPause()
        })

        // No initial value is passed, so reviewPromptState must be a StateFlow. Collection pauses
        // while the lifecycle is below STARTED.
        val reviewPromptState by viewModel.reviewPromptState.collectAsStateWithLifecycle()

        // Any state other than the three below composes no sheet, so when the view model moves to
        // such a state, the shown sheet leaves the composition.
        when (reviewPromptState) {
            InAppReviewManager.InAppReviewDisplayState.DisplayReviewPrompt -> {
                // Each branch remembers its own sheet state at its own position, so switching from
                // one prompt to another starts the new sheet from a fresh state. Setting
                // skipPartiallyExpanded to false lets the sheet rest half open.
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
                ReviewPromptBottomSheet(
                    onDismissRequest = viewModel::onReviewPromptDismissed,
                    onNegativeClick = viewModel::onReviewPromptNegativeClick,
                    onPositiveClick = viewModel::onReviewPromptPositiveClick,
                    sheetState = sheetState,
                )
            }
            InAppReviewManager.InAppReviewDisplayState.DisplayFeedbackCollectionPrompt -> {
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
                FeedbackCollectionBottomSheet(
                    onDismissRequest = viewModel::onFeedbackCollectionDismissed,
                    onSubmitFeedbackClick = viewModel::onFeedbackCollectionSubmitClick,
                    onCloseClick = viewModel::onFeedbackCollectionCloseClick,
                    sheetState = sheetState
                )
            }
            InAppReviewManager.InAppReviewDisplayState.DisplayFeedbackCollectionConfirmationPrompt -> {
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
                FeedbackCollectionConfirmationBottomSheet(
                    onDismissRequest = viewModel::onFeedbackCollectionConfirmationDismissed,
                    onCloseClick = viewModel::onFeedbackCollectionConfirmationCloseClick,
                    sheetState = sheetState
                )
            }
            else -> {
                // Nothing
            }
        }

        // Pills start as an empty list until the flow first emits. Market items likewise start
        // from promoLoadingItems, so HomeScreen gets those items before the first real emission
        // rather than nothing.
        val leaguePills by viewModel.leaguePillInfos.collectAsStateWithLifecycle(listOf())

        // Collect market card items
        val marketCardItemAdapterItems by viewModel.marketCollectionItems.collectAsStateWithLifecycle(
            initialValue = viewModel.promoLoadingItems
        )

        // Render home screen Compose UI
        HomeScreen(
            toolbarManager = toolbarManager,
            leaguePills = leaguePills,
            marketCardItemAdapterItems = marketCardItemAdapterItems,
            onClickRewardsHubCTA = viewModel::navigateToRewardsHub,
            onHitLeagueHeader = viewModel::navigateToLeagueScreen,
            onClickMarketCardItem = viewModel::onClickExpandOrCollapseCard,
            onHitMatchHeader = viewModel::navigateToMatchScreen,
            onSelectionTapped = viewModel::onClickMarketSelection,
            onBackTapped = {
                activity?.onBackPressedDispatcher?.onBackPressed()
            },
            onClickRewardsHub = {
                viewModel.navigateToRewardsHub()
            },
            onWatchTapped = {
            },
            onClickedSelectName = viewModel::trackSelectionNameTappedAnalytics,
            onClickPlayerHeaderSelection = { playerId, _, _, suspended ->
                // The schedule update and the suspended-selection analytics have no member in the
                // tree to call.
                if (!suspended) {
                    // A null playerId makes a non-suspended tap do nothing.
                    playerId?.let { id ->
                        // open player screen => insights player tab
                        if (viewModel.featureFlagManager.isEnabled(FeatureFlag.PlayerScreen)) {
                            // Navigation happens only when the PlayerScreen flag is on; with it
                            // off, the tap does nothing. The id is turned into text for the link,
                            // so a player id of 42 goes in as "42".
                            viewModel.navigate(NavigateCommand.DeeplinkInternal(buildPlayerDeeplink(id.toString())))
                        }
                    }
                }
            },
            openPromoSheet = HomeActionHandler(this, 0),
            onClickPromoPrimaryCta = RewardsHubCtaHandler(viewModel, this),
            onPromoCardChanged = HomeActionHandler(this, 1),
            onClickAltLines = PlayerHeaderSelectionHandler(viewModel),
            onClickPlayerHeader = viewModel::navigateToPlayerScreen,
            cdaRichDocumentRenderer = cdaRichDocumentRenderer
        )
    }
}
