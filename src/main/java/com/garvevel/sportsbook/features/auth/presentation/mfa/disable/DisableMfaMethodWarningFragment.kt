/*
 * Shows a Compose warning screen for turning off the SMS MFA method, and closes it once removal
 * succeeds. The view model's state drives the screen. Its event channel delivers the one-off
 * SuccessDisabled event, which pops the back stack. Confirming calls removeSmsAuthenticator, while
 * back and cancel simply pop. A VerifyMfaResult returned to this destination under
 * VERIFY_MFA_RESULT_KEY is passed on to the view model.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.disable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.profile.domain.model.MfaMethodType
import com.garvevel.sportsbook.features.auth.presentation.mfa.verify.model.VerifyMfaResult
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.observeNavResult
import com.garvevel.sportsbook.ui.extensions.popBackStack

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Hilt entry point with BaseComposeFragment as the declared base; analyticsPage and
 * isToolbarVisible override members from that chain.
 */
@AndroidEntryPoint(BaseComposeFragment::class)
class DisableMfaMethodWarningFragment : Hilt_DisableMfaMethodWarningFragment() {
    /**
     * Reported under the generic Other page rather than a dedicated one.
     */
    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other

    /**
     * The toolbar stays hidden, so going back relies on the screen's onBackClick.
     */
    override val isToolbarVisible: Boolean
        get() = false

    /**
     * Scoped to this fragment through viewModels, so its state outlives configuration changes.
     */
    val viewModel: DisableMfaMethodWarningViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered once the view exists, so a verification result posted back to this
        // destination id under that key reaches the view model.
        observeNavResult<VerifyMfaResult>(
            R.id.disableMfaMethodWarningFragment,
            "VERIFY_MFA_RESULT_KEY",
            viewModel::handleVerifyMfaResult
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // Collection pauses below STARTED, so the screen only recomposes with values while
            // visible.
            val state by viewModel.state.collectAsStateWithLifecycle()
            val channel = viewModel.eventChannel.receiveAsFlow()

            // Collect one-off events only while the screen is at least started
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed on Unit so the collector starts once when entering composition, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                lifecycleOwner.lifecycleScope.launch {
                    channel.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                        .collect { event ->
                            if (event is DisableMfaEvent.SuccessDisabled) {
                                // SuccessDisabled is the only event type declared, and on it the
                                // warning screen is dismissed.
                                popBackStack()
                            }
                        }
                }
            }

            // The method type is fixed to SMS, matching the confirm action, which removes only the
            // SMS authenticator.
            DisableMfaMethodWarningScreen(
                state = state,
                methodType = MfaMethodType.SMS,
                modifier = Modifier.fillMaxSize(),
                onBackClick = { popBackStack() },
                onConfirm = viewModel::removeSmsAuthenticator,
                onCancel = { popBackStack() }
            )
        }
    }
}
