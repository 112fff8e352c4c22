/*
 * Hosts a Compose swipe screen whose view model is built through an assisted Hilt factory from the
 * navigation league id. On first composition it logs a page-open analytics event with the sport
 * and league names from the view model. It then renders the view model's UI state and routes every
 * user action back to view model methods, so all screen logic stays in the view model.
 */
package com.garvevel.sportsbook.screens.superstarswipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeScreen
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeUiState
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.effect.LifecycleDisposableEffect
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SuperstarSwipeFragment : Hilt_SuperstarSwipeFragment() {

    override val analyticsPage: AnalyticsPage?
        get() = AnalyticsPage.SuperstarSwipe

    /**
     * The getter reads toolbarEnabled at call time, so its later declaration does not matter; it
     * is always true here.
     */
    override val isFullScreen: Boolean
        get() = toolbarEnabled

    val navArgs: SuperstarSwipeFragmentArgs by navArgs()
    /**
     * The creation callback passes navArgs.leagueId to the factory, so fragment arguments must be
     * set before the view model is first accessed.
     */
    val viewModel: SuperstarSwipeViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SuperstarSwipeViewModel.Factory> { factory ->
                factory.create(navArgs.leagueId)
            }
        }
    )
    private val toolbarEnabled: Boolean = true

    @Inject
    lateinit var toolbarManager: ToolbarManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Keying on Unit runs the tracking once per composition entry, not on recomposition; a
        // recreated view tracks again.
        LaunchedEffect(key1 = Unit) {
            viewModel.analyticsManager.track(
                event = AnalyticsEvent.SuperstarSwipePageOpened,
                params = mapOf(
                    AnalyticsParam.SportName to viewModel.getSportName(),
                    AnalyticsParam.LeagueName to viewModel.getLeague()
                )
            )
        }

        // Collection pauses below STARTED, and Loading is shown until the flow's first emission.
        val superstarSwipeUiState by viewModel.uiState.collectAsStateWithLifecycle(
            initialValue = SuperstarSwipeUiState.Loading
        )

        SuperstarSwipeScreen(
            state = superstarSwipeUiState,
            performAction = viewModel::performAction,
            onApplyFilters = viewModel::onApplyFilters,
            onFilterOpened = viewModel::onFilterOpened,
            onClickUndo = viewModel::undo,
            onClickReset = {
                viewModel.reset()
            },
            toolbarManager = toolbarManager,
            onUpdateMarketType = viewModel::updateMarketType
        )
    }
}
