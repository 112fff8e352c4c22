/*
 * Shows the outcome of MFA enrollment as a single Compose screen driven by the view model's
 * mfaState. While that state's success flag is false, a full-screen progress bar is shown; once it
 * turns true, a success alert appears whose button leaves for the deposit flow. Back presses never
 * reach the default handling while the view is active. A callback registered in onViewCreated
 * against the view lifecycle passes them to the view model, and onDestroyView removes it.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlert
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlertType
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.legacy.FullScreenProgressBar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
internal class UniversalEnrollMfaFragment : Hilt_UniversalEnrollMfaFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so mfaState outlives configuration
     * changes for as long as the fragment exists.
     */
    val viewModel: UniversalEnrollViewModel by viewModels()

    override val analyticsPage = AnalyticsPage.Other

    override val toolbarVisible = false
    override val bottomBarVisible = false // in this screen wont be visible

    /**
     * The callback is created enabled, so while it is registered it intercepts back presses
     * instead of letting the fragment be popped.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {

            /**
             * Triggers when the back button is pressed
             */
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Collection pauses whenever the lifecycle drops below STARTED, and each new state
        // recomposes the screen.
        val state = viewModel.mfaState.collectAsStateWithLifecycle().value

        // Only the success flag picks the branch, so any state without it keeps the progress bar
        // visible.
        if (state.success) {
            // The button pops the back stack up to and including depositFragment before calling
            // navigateToDeposit; if that destination is not on the stack, nothing is popped.
            UnderdogFullScreenAlert(
                modifier = Modifier
                    .fillMaxSize()
                    .safeDrawingPadding(),
                type = UnderdogFullScreenAlertType.Success(UnderdogButtonType.SECONDARY),
                title = stringResource(R.string.protect_your_account_verified_otp),
                message = stringResource(R.string.protect_your_account_deposit_desc_1),
                primaryText = stringResource(R.string.gc_onboard_success_primary_button),
                onPrimaryClick = {
                    findNavController().popBackStack(R.id.depositFragment, true)
                    viewModel.navigateToDeposit()
                }
            )
        } else {
            // The empty text leaves the spinner without a label while waiting.
            FullScreenProgressBar(
                color = UnderdogTheme.colors.background,
                text = ""
            )

        }
    }

        /**
         * Removes the backPressedCallback when view is destroyed
         */
        override fun onDestroyView() {
            // Detaching before super means back presses stop reaching the view model once this
            // view is torn down.
            backPressedCallback.remove()
            super.onDestroyView()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Tying the callback to viewLifecycleOwner limits dispatch to when the view is at
            // least STARTED, and the callback is re-added for each new view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        }

    }
