/*
 * Hosts the multi-factor enrollment flow in a Compose view, which shows either the phone-and-code
 * entry screen or a success alert depending on the view model's state. User input from the entry
 * screen goes straight to the view model, which owns all enrollment state, and the fragment only
 * observes it. Back presses are intercepted while the view exists, logged with an event chosen by
 * the same success flag, and then handed to the view model. From the success alert, the deposit
 * action clears navigation entries before asking the view model to open deposit.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.utils.SportsbookAssistanceHandler
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.ui.EnrollMfaScreen
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlert
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlertType
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class EnrollMfaFragment : Hilt_EnrollMfaFragment() {
    /**
     * Scoped to this fragment, so the enrollment state survives configuration changes but is
     * discarded when the fragment is finally destroyed.
     */
    private val viewModel: EnrollViewModel by viewModels()

    @Inject
    lateinit var assistanceHandler: SportsbookAssistanceHandler

    override val analyticsPage get() = AnalyticsPage.Other

    /**
     * Both bars are hidden so the full-screen content below fills the window, inset only by the
     * safe-drawing padding applied to each branch.
     */
    override val isToolbarVisible: Boolean get() = false
    override val isBottomBarVisible: Boolean get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // Collection is lifecycle-aware, so state updates only drive recomposition while the
            // view's lifecycle is at least STARTED.
            val state by viewModel.state.collectAsStateWithLifecycle()

            // Once success is set, the entry screen is replaced entirely, and the two branches are
            // never shown together.
            if (state.success) {
                UnderdogFullScreenAlert(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.safeDrawing),
                    type = UnderdogFullScreenAlertType.Success(UnderdogButtonType.SECONDARY),
                    title = stringResource(id = R.string.title_enroll_success),
                    message = stringResource(id = R.string.subtitle_enroll_success),
                    primaryText = stringResource(id = R.string.action_deposit_now),
                    onPrimaryClick = ::onDepositButtonClick,
                )
            } else {
                EnrollMfaScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.safeDrawing)
                        .background(UnderdogTheme.colors.background),
                    state = state,
                    onPhoneNumberChange = viewModel::phoneNumberChanged,
                    onValidatePhoneNumber = viewModel::validatePhoneNumber,
                    onSendCode = {
                        viewModel.sendCode()
                    },
                    onResendCode = {
                        viewModel.resendCode()
                    },
                    onEnroll = viewModel::enroll,
                    onRequestOnEverySignInChange = viewModel::requestOnEverySignInChanged,
                    onDismissResendDialog = viewModel::dismissResendDialog,
                    onCancelClick = assistanceHandler::openDefaultUrl,
                    onNotNowClick = assistanceHandler::dialDefaultPhoneNumber,
                    onVerificationCodeChange = { newValue ->
                        viewModel.verificationCodeState.update { part ->
                            part.copy(codeValueList = newValue)
                        }
                    }
                )
            }
        }
    }

    private fun onDepositButtonClick() {
        val navController = findNavController()
        // The inclusive pop removes the profile destination and everything above it. It returns
        // false when that destination is not on the back stack, in which case nothing is popped
        // and navigateUp is skipped.
        if (navController.popBackStack(R.id.profileMainFragment, true)) {
            // Close the current fragment.
            navController.navigateUp()
        }

        // Runs whether or not the pop succeeded.
        viewModel.navigateToDeposit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered against the view lifecycle, so the callback is only active while this
        // fragment's view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    override fun onDestroyView() {
        backPressedCallback.remove()
        super.onDestroyView()
    }

    /**
     * Created enabled, so it consumes every back press while registered and the default back
     * behaviour never runs, leaving any navigation away to the view model.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Reads the state at the moment of the press, so the logged event matches whichever
            // screen is currently showing.
            if (viewModel.state.value.success) {
                viewModel.analyticsManager.track(AnalyticsEvent.DepositNowClosed)
            } else {
                viewModel.analyticsManager.track(AnalyticsEvent.MFAEnableScreenClosedStep3)
            }

            viewModel.onBackPressed()
        }
    }
}
