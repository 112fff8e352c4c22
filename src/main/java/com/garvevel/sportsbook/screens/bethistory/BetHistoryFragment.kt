/*
 * Renders bet history in Compose, choosing the signed-in or signed-out screen from the session's
 * auth state each time the content composes. Only the signed-in screen receives the requested tab
 * from the navigation arguments, and both screens share the injected toolbarManager. A PageOpened
 * event is tracked under the YourPicks analytics page.
 */
package com.garvevel.sportsbook.screens.bethistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.screens.bethistory.ui.SignedInBetHistoryScreen
import com.garvevel.sportsbook.screens.bethistory.ui.SignedOutBetHistoryScreen
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class BetHistoryFragment : Hilt_BetHistoryFragment() {

    @Inject
    lateinit var session: SessionImpl

    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var analyticsManager: AnalyticsManagerImpl

    private val navArgs: BetHistoryFragmentArgs by navArgs()

    override val analyticsPage: AnalyticsPage get() = AnalyticsPage.YourPicks
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            // A Unit key runs this once each time the content enters composition, so
            // recompositions do not track again. A recreated view does track again.
            LaunchedEffect(Unit) {
                analyticsManager.track(AnalyticsEvent.PageOpened)
            }
            if (session.authStateProvider.isSignedIn()) {
                // navArgs is parsed only on this branch, so signed-out users never read the tab
                // argument.
                SignedInBetHistoryScreen(toolbarManager, navArgs.tab)
            } else {
                SignedOutBetHistoryScreen(toolbarManager)
            }
        }
    }
}
