/*
 * Hosts the phone MFA enable flow as Compose content in a fragment with the toolbar hidden. The
 * phone number comes from navigation arguments and is trimmed before starting enablement once on
 * first composition. The screen renders view-model state and sends user input back, while
 * view-model events are collected only while started; success pops this fragment.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.features.auth.presentation.mfa.enable.ui.EnableMfaScreen
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.popBackStack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class EnableMfaFragment : Hilt_EnableMfaFragment() {

    private val navArgs by navArgs<EnableMfaFragmentArgs>()

    override val analyticsPage: AnalyticsPage = AnalyticsPage.Other

    @Inject
    lateinit var toolbarManager: ToolbarManager

    override val isToolbarVisible: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            val viewModel: EnableMfaViewModel by viewModels()
            val state by viewModel.state.collectAsStateWithLifecycle()
            // receiveAsFlow hands each channel event to a single collector, so an event is
            // consumed once and not replayed.
            val eventsFlow = viewModel.eventChannel.receiveAsFlow()
            val lifecycleOwner = LocalLifecycleOwner.current

            // Collection runs in the fragment's lifecycleScope and pauses below STARTED, so events
            // sent while stopped wait in the channel.
            LaunchedEffect(Unit) {
                lifecycleOwner.lifecycleScope.launch {
                    eventsFlow
                        .flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED)
                        .collect { event ->
                            when (event) {
                                is EnableMfaEvent.SuccessEnabled -> {
                                    // A successful enable closes this screen by returning to the
                                    // previous destination.
                                    popBackStack()
                                }
                            }
                        }
                }
            }

            // Keyed on Unit, this runs only when the content first enters composition, not on
            // recomposition; both calls get the same trimmed number.
            LaunchedEffect(Unit) {
                val phoneNumber = navArgs.phoneNumber.trim()
                viewModel.setPhoneToEnable(phoneNumber)
                viewModel.enablePhoneMfa(phoneNumber)
            }

            // Each screen callback forwards straight to the view model, which updates the state
            // shown here.
            EnableMfaScreen(
                state = state,
                verifyCode = viewModel::verifyAndEnable,
                sendAgain = viewModel::sendAgain,
                dismissDialog = viewModel::dismissDialog,
                onCheckedChange = viewModel::requestOnEverySignInChanged,
                onCodeChanged = viewModel::onVerifyCodeChange
            )
        }
    }
}
