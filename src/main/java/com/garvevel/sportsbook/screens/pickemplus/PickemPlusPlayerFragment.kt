/*
 * Builds the Pick'em Plus player screen as a Compose view inside a Hilt-injected fragment. The
 * view model is created for one player, using the playerId navigation argument and a Hilt assisted
 * factory. When first composed, the screen may log a page-open event, fetches recent stats, and
 * calls connect() if the market store still has no response for this player after a delay.
 * Lifecycle effects tie status-bar styling and stream actions to resume and pause. The collected
 * UI info and callbacks feed PickemPlusPlayerScreen.
 */
package com.garvevel.sportsbook.screens.pickemplus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.core.analytics.AnalyticsHelper
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.screens.betslip.ui.ActionCallback
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.effect.LifecycleDisposableEffect
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.delay

@AndroidEntryPoint(BaseFragment::class)
class PickemPlusPlayerFragment : Hilt_PickemPlusPlayerFragment() {

    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * The delegate is lazy, so the factory runs on first access, reading navArgs at that point;
     * arguments without playerId make that read throw.
     */
    val viewModel: PickemPlusPlayerViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PickemPlusPlayerViewModel.Factory> { factory ->
                factory.create(navArgs.playerId)
            }
        }
    )

    override val isFullScreen: Boolean
        get() = true

    /**
     * Parsed lazily from the fragment's arguments Bundle through
     * PickemPlusPlayerFragmentArgs.fromBundle.
     */
    val navArgs: PickemPlusPlayerFragmentArgs by navArgs()

    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.PlayerPage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createComposeView {
            // Keyed on Unit, so it runs once per entry into composition and is cancelled, delay
            // included, if the view leaves composition first.
            LaunchedEffect(Unit) {
                if (analyticsHelper.shouldLogDestination) {
                    viewModel.trackEventPageOpened()
                }
                // After a delay, refetch the player's markets if they have not been fetched yet
                delay(10*1000)
                // The delay is 10*1000 ms, so the check runs 10 seconds after composition.
                with(viewModel) {
                    // The Long id becomes its decimal string (42L gives "42"), matching the
                    // argument hasReceivedResponse takes.
                    val playerId = playerId.toString()
                    // The cast throws ClassCastException if the store holds a different state
                    // type.
                    val state = marketCollectionStore.mutableState.value as MarketCollectionState
                    if (!state.hasReceivedResponse(playerId)) {
                        connect()
                    }
                }
            }

            // Status-bar icons are white while resumed and switch to black when the fragment
            // pauses.
            LifecycleDisposableEffect(
                LocalLifecycleOwner.current,
                onResume = { toolbarManager.setWhiteOnTransparentStatusBar(requireActivity()) },
                onPause = { toolbarManager.setBlackOnTransparentStatusBar(requireActivity()) },
            )
            // Streams run while resumed: connect on resume, disconnect and cancel on pause.
            LifecycleDisposableEffect(
                LocalLifecycleOwner.current,
                onResume = { PlayerFragmentActions(this@PickemPlusPlayerFragment, 0)() },
                onPause = { PlayerFragmentActions(this@PickemPlusPlayerFragment, 2)() },
            )
            // Collection only runs while the lifecycle is at least STARTED, and an empty
            // PlayerScreenUiInfo is shown until the first value arrives.
            val pillsInfo by viewModel.playerScreenUiInfo.collectAsStateWithLifecycle(
                initialValue = PlayerScreenUiInfo()
            )

            LaunchedEffect(Unit) {
                viewModel.fetchPlayerRecentStats()
            }

            val focusManager = LocalFocusManager.current

            PickemPlusPlayerScreen(
                toolbarManager,
                pillsInfo,
                viewModel::navigateToMatchScreen,
                viewModel::onClickExpandOrCollapseCard,
                SelectionClickCallback(this@PickemPlusPlayerFragment, focusManager, 1),
                AltLinesClickCallback(this@PickemPlusPlayerFragment, 1),
                remember { ActionCallback(19) }
            )
        }
    }
}
