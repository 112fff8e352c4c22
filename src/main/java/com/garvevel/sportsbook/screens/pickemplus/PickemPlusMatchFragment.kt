/*
 * Hosts the Compose screen for one event, whose id comes from the navigation argument eventId.
 * That id is handed to the view model's factory, whose matchScreenUiInfo flow is collected as
 * state and passed to PickemPlusMatchScreen together with callbacks that route taps back into the
 * view model or the fragment. On entering composition the fragment may log a page-open event and
 * then, after a delay, calls handleRetry. Start and stop of the lifecycle are forwarded to
 * MatchFragmentLifecycleAction.
 */
package com.garvevel.sportsbook.screens.pickemplus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.core.analytics.AnalyticsHelper
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.effect.LifecycleDisposableEffect
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.delay

@AndroidEntryPoint(BaseFragment::class)
class PickemPlusMatchFragment : Hilt_PickemPlusMatchFragment() {

    val navArgs: PickemPlusMatchFragmentArgs by navArgs()
    /**
     * The view model is built through its assisted factory with navArgs.eventId, so creating it
     * reads the fragment arguments; if eventId is absent, fromBundle throws.
     */
    val viewModel: PickemPlusMatchViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PickemPlusMatchViewModel.Factory> { factory ->
                factory.create(navArgs.eventId)
            }
        }
    )
    private val toolbarEnabled = true
    /**
     * Always true here, since toolbarEnabled is a constant.
     */
    override val isFullScreen get() = toolbarEnabled

    override val analyticsPage: AnalyticsPage get() = AnalyticsPage.Event

    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            // Keyed on Unit, so recomposition does not restart it; leaving composition cancels it,
            // which drops the pending retry if the view goes away within the ten seconds.
            LaunchedEffect(Unit) {
                // The page-open event is tracked only when the helper reports that destinations
                // should be logged.
                if (analyticsHelper.shouldLogDestination) {
                    viewModel.trackEventPageOpened()
                }
                // After ten seconds, reload the event's markets if they have not arrived yet
                delay(10000)
                viewModel.handleRetry()
            }
            LifecycleDisposableEffect(
                lifecycleOwner = LocalLifecycleOwner.current,
                onStart = {
                    MatchFragmentLifecycleAction(this@PickemPlusMatchFragment, 0)()
                },
                onStop = {
                    MatchFragmentLifecycleAction(this@PickemPlusMatchFragment, 2)()
                }
            )
            // Collection pauses while the lifecycle is below STARTED, and the empty initial model
            // is shown until the flow first emits.
            val statefulUiModel by viewModel.matchScreenUiInfo.collectAsStateWithLifecycle(
                initialValue = MatchScreenUiInfo(emptyList(), null, 0, "", "", null, false, null)
            )

            PickemPlusMatchScreen(
                toolbarManager,
                statefulUiModel,
                viewModel::onClickExpandOrCollapseCard,
                { viewModel.onClickHeader(statefulUiModel) },
                viewModel::onClickFilterPebble,
                viewModel::onVisibleItemsChanged,
                viewModel::trackSelectionNameTappedAnalytics,
                SelectionClickCallback(this@PickemPlusMatchFragment, rememberUpdatedState(statefulUiModel), 0),
                AltLinesClickCallback(this@PickemPlusMatchFragment, 0),
                { findNavController().popBackStack() },
                viewModel::navigateToPlayerScreen,
            )
        }
    }
}
