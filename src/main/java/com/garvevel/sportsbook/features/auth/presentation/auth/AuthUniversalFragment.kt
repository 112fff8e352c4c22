/*
 * Shows a full-screen progress indicator while it starts sign-in or sign-up on the view model,
 * picked by the authType navigation argument. The fragment hides the toolbar and bottom bar and
 * reports itself as an Other analytics page. It collects the view model's event flow, and any
 * event that arrives while the view is at least STARTED pops this screen off the back stack.
 */
package com.garvevel.sportsbook.features.auth.presentation.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.popBackStack
import com.garvevel.sportsbook.ui.legacy.FullScreenProgressBar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class AuthUniversalFragment : Hilt_AuthUniversalFragment() {

    @Inject lateinit var toolbarManager: ToolbarManager

    private val authViewModel: AuthUniversalViewModel by viewModels()

    private val navArgs by navArgs<AuthUniversalFragmentArgs>()

    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other

    override val isBottomBarVisible: Boolean
        get() = false

    override val isToolbarVisible: Boolean
        get() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs in the fragment's lifecycleScope, not the view's, so it is launched again
        // every time onCreateView runs and is cancelled only when the fragment is destroyed.
        lifecycleScope.launch {
            when (navArgs.authType) {
                AuthType.SignIn -> authViewModel.signIn()
                AuthType.SignUp -> authViewModel.signUp()
            }
        }

        return createComposeView {
            val eventFlow = authViewModel.eventFlow
            val lifecycleOwner = LocalLifecycleOwner.current

            LaunchedEffect(Unit) {
                // Collecting inside flowWithLifecycle pauses while the owner is below STARTED, so
                // an event is not handled while the screen is stopped.
                lifecycleOwner.lifecycleScope.launch {
                    eventFlow.flowWithLifecycle(
                        lifecycleOwner.lifecycle,
                        Lifecycle.State.STARTED
                    ).collect {
                        // The event's value is ignored; every emission closes this screen.
                        popBackStack()
                    }
                }
            }

            FullScreenProgressBar(Modifier, UnderdogTheme.colors.progressIndicator, "")
        }
    }
}
