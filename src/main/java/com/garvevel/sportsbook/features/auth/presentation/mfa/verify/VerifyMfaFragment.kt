/*
 * Hosts the MFA code verification screen in Compose and reports its outcome to the previous
 * destination as a back-stack result under RESULT_KEY. The view model is built from the scope
 * navigation argument. The screen renders its uiState and forwards code edits, submits, resends
 * and dialog dismissals to it. Each result emitted on the view model's events flow, or Skipped on
 * a system back press, is stored as the result before the fragment pops itself.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.features.auth.presentation.mfa.verify.model.VerifyMfaResult
import com.garvevel.sportsbook.features.auth.presentation.mfa.verify.ui.VerifyMfaScreen
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.popBackStack
import com.garvevel.sportsbook.ui.extensions.setBackStackResult
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class VerifyMfaFragment : Hilt_VerifyMfaFragment() {

    override val analyticsPage: AnalyticsPage get() = AnalyticsPage.Other
    override val isToolbarVisible get() = false
    override val isBottomBarVisible get() = false

    private val navArgs: VerifyMfaFragmentArgs by navArgs()
    private val viewModel: VerifyMfaViewModel by viewModels(
        // Hands the MFA scope argument to the view model's assisted factory.
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<VerifyMfaViewModel.Factory> { factory ->
                factory.create(navArgs.scope)
            }
        }
    )
    /**
     * Enabled from the start, so a back press reports Skipped instead of being a plain pop.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setBackStackResult(RESULT_KEY, VerifyMfaResult.Skipped)
            // Disabled before popping so that a later back press falls through to normal dispatch.
            isEnabled = false
            this@VerifyMfaFragment.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Collection pauses while the lifecycle is below started.
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        VerifyMfaScreen(
            Modifier.fillMaxSize(),
            state = state,
            onSubmitCode = viewModel::confirmBindingCode,
            onResendClick = viewModel::resendBindingCode,
            onDismissDialog = viewModel::dismissDialog,
            onCodeChange = viewModel::onVerifyCodeChange
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callback from the dispatcher along with the view.
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the callback only takes part while the view is started.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // Runs in the view's scope, so collection ends when the view is destroyed and starts again
        // with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { result ->
                backPressedCallback.isEnabled = false
                setBackStackResult(RESULT_KEY, result)
                this@VerifyMfaFragment.popBackStack()
            }
        }
    }

    companion object {
        /**
         * The key under which the previous destination reads the VerifyMfaResult.
         */
        const val RESULT_KEY = "VERIFY_MFA_RESULT_KEY"
    }
}
