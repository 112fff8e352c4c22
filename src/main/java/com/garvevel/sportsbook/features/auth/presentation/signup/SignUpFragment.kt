/*
 * Hosts the registration screen as Compose content inside a fragment and forwards each screen
 * callback to SignUpViewModel, with help and phone support going to the assistance handler. Back
 * presses from the system and from the screen's own back action share one callback, which records
 * an abandoned registration and then asks the view model to go back. When the view model's
 * submitSuccess flow emits, the back stack is popped through sport_events_fragment.
 */
package com.garvevel.sportsbook.features.auth.presentation.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.utils.SportsbookAssistanceHandler
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.features.auth.presentation.signup.ui.SignUpScreen
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the fields below when the fragment attaches, so they are set before onCreateView
 * reads them.
 */
@AndroidEntryPoint(BaseFragment::class)
class SignUpFragment : Hilt_SignUpFragment() {

    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var assistanceHandler: SportsbookAssistanceHandler

    @Inject
    lateinit var analyticsManager: AnalyticsManagerImpl

    private val viewModel: SignUpViewModel by viewModels()

    override val analyticsPage: AnalyticsPage get() = AnalyticsPage.Registration

    override val isToolbarVisible: Boolean get() = false

    override val isBottomBarVisible: Boolean get() = false

    /**
     * It is enabled from the start, so it takes every back press while registered. Abandonment is
     * tracked before onBackPressed so the event is sent before any navigation happens.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.trackAbandonedRegistration()
            viewModel.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding to viewLifecycleOwner limits the callback to the current view's lifetime instead
        // of the whole fragment's.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback,
        )
    }

    override fun onDestroyView() {
        // The callback object outlives the view, so it is detached here and registered again in
        // onViewCreated if a new view is created.
        backPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        // Keyed on Unit, this runs once each time the content enters composition, so PageOpened is
        // sent again whenever the view is recreated.
        LaunchedEffect(Unit) {
            analyticsManager.track(AnalyticsEvent.PageOpened)
        }

        val state by viewModel.state.collectAsStateWithLifecycle()
        val lifecycleOwner = LocalLifecycleOwner.current

        // Leave the sign-up flow once the view model signals it, while the screen is at least started.
        LaunchedEffect(Unit) {
            // This launches in lifecycleScope rather than the effect's own scope, so leaving
            // composition does not cancel the collector. flowWithLifecycle pauses it below
            // STARTED.
            lifecycleOwner.lifecycleScope.launch {
                viewModel.submitSuccess
                    .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        // Passing inclusive true removes sport_events_fragment and everything
                        // above it, and saveState false keeps none of their state.
                        findNavController().popBackStack(R.id.sport_events_fragment, true, false)
                    }
            }
        }

        SignUpScreen(
            modifier = Modifier.fillMaxSize(),
            state = state,
            toolbarManager = toolbarManager,
            onUsernameChange = { viewModel.usernameChange(it) },
            onUsernameValidate = { viewModel.usernameValidate(it) },
            onPasswordChange = { viewModel.passwordChange(it) },
            onPasswordValidate = { viewModel.passwordValidate(it) },
            onEmailChange = { viewModel.emailChange(it) },
            onEmailValidate = { viewModel.emailValidate(it) },
            onPromoCodeChange = { viewModel.promoCodeChange(it) },
            onPromoCodeValidate = { viewModel.promoCodeValidate(it) },
            onApplyBestPromoCode = { viewModel.applyBestAvailablePromoCode() },
            onOpenTermsOfUse = { viewModel.openTermsOfUse() },
            onOpenPrivacyPolicy = { viewModel.openPrivacyPolicy() },
            onSubmit = { viewModel.submit() },
            onOpenHelp = assistanceHandler::openDefaultUrl,
            onCallSupport = assistanceHandler::dialDefaultPhoneNumber,
            onScreenAbandoned = viewModel::trackAbandonedRegistration,
            onBackOutOfScreen = backPressedCallback::handleOnBackPressed,
        )
    }
}
