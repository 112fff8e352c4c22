/*
 * Hosts one league's pick'em screen as a Compose view inside a fragment. The league id from the
 * navigation arguments goes to an assisted factory, so the view model is built for that league.
 * Composition then collects the view model's league and UI-info flows and passes them to
 * PickemPlusLeagueScreen, together with callbacks that mostly forward to the view model. On
 * entering composition it logs a page-opened analytics event from the app store's current state,
 * and it attaches two resume/pause handler pairs to the lifecycle owner.
 */
package com.garvevel.sportsbook.screens.pickemplus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.core.analytics.AnalyticsHelper
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.effect.LifecycleDisposableEffect
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class PickemPlusLeagueFragment : Hilt_PickemPlusLeagueFragment() {

    /**
     * Hilt's generated base class fills these lateinit fields during injection, and reading them
     * before that throws.
     */
    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    override val toolbarVisible = true

    val navArgs: PickemPlusLeagueFragmentArgs by navArgs()

    /**
     * The extras producer reads navArgs only when the view model is first requested, so the
     * fragment's arguments must be set by then. The factory runs only when no stored instance
     * exists yet, so a reused view model keeps the leagueId it was created with.
     */
    val viewModel: PickemPlusLeagueViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PickemPlusLeagueViewModel.Factory> { factory ->
                factory.create(navArgs.leagueId)
            }
        }
    )

    override val analyticsPage = AnalyticsPage.League

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // Because the key is Unit, this runs once each time the view enters composition and
            // not on recomposition.
            LaunchedEffect(Unit) {
                if (analyticsHelper.shouldLogDestination) {
                    // This reads a single snapshot of the store; if the league or its sport is not
                    // loaded yet, the name params are sent as null.
                    viewModel.appStore.mutableState.value.run {
                        val league = leagues[viewModel.leagueId]
                        val sport = league?.let { sports[it.sportId] }
                        viewModel.analyticsManager.track(
                            AnalyticsEvent.PageOpened,
                            params = mapOf(
                                AnalyticsParam.LeagueName to league?.name,
                                AnalyticsParam.SportName to sport?.name,
                            )
                        )
                    }
                }
            }

            // Both effects share one lifecycle owner, and each pair adds its own resume and pause
            // action.
            LifecycleDisposableEffect(
                lifecycleOwner = LocalLifecycleOwner.current,
                onResume = { PickemPlusLeagueFragmentLambda(this@PickemPlusLeagueFragment, 0)() },
                onPause = { PickemPlusLeagueFragmentLambda(this@PickemPlusLeagueFragment, 3)() }
            )
            LifecycleDisposableEffect(
                lifecycleOwner = LocalLifecycleOwner.current,
                onResume = { PickemPlusLeagueFragmentLambda(this@PickemPlusLeagueFragment, 1)() },
                onPause = { PickemPlusLeagueFragmentLambda(this@PickemPlusLeagueFragment, 4)() }
            )
            // This is null until the first emission, so the header shows an empty name and no logo
            // in the meantime.
            val league = viewModel.leagueFlow.collectAsStateWithLifecycle(null).value
            // The placeholder stands in for the UI info until the flow emits.
            val uiInfo = viewModel.uiInfoFlow.collectAsStateWithLifecycle(
                initialValue = LeagueScreenUiInfo(
                    emptyList(), emptyList(), null, 0, false, "", true
                )
            ).value
            val focusManager = LocalFocusManager.current

            PickemPlusLeagueScreen(
                toolbarManager = toolbarManager,
                leagueName = league?.name.orEmpty(),
                leagueImage = league?.logo,
                leagueScreenUiInfo = uiInfo,
                onClickExpandOrCollapseCard = viewModel::onClickExpandOrCollapseCard,
                navigateToMatchScreen = viewModel::navigateToMatchScreen,
                onClickSelection = PickemPlusLeagueSelectionHandler(this@PickemPlusLeagueFragment, focusManager, rememberUpdatedState(uiInfo)),
                onClickFilterPebble = viewModel::onClickFilterPebble,
                onClickSearch = viewModel::onClickSearch,
                onClickCancelSearch = viewModel::onClickCancelSearch,
                onUpdateSearchTerm = viewModel::onUpdateSearchTerm,
                onMatchAnchorClicked = viewModel::onMatchAnchorClicked,
                onClickSuperstarSwipe = viewModel::navigateToSuperstarSwipe,
                onClickSelectionLabel = viewModel::trackSelectionNameTappedAnalytics,
                onClickAltLines = AltLinesClickCallback(this@PickemPlusLeagueFragment, 2),
                navigateToPlayerScreen = viewModel::navigateToPlayerScreen
            )
        }
    }
}
