/*
 * Shows the tax-number entry screen as a Compose view inside a fragment and wires its callbacks to
 * TaxInfoViewModel, whose state flow drives the screen. The view model's event channel is
 * collected over the view lifecycle, and a successful submit moves on to the success destination.
 * The navigation argument source, treated as Account when absent, decides how the back stack looks
 * after that move. MFA verification results go back to the view model, and a Boolean result under
 * the automatic-delete key closes the screen.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.di.ContactSupportBridgeImplementation
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.common.AnalyticsAccountPage
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.features.auth.presentation.mfa.verify.model.VerifyMfaResult
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.navigateWithOptions
import com.garvevel.sportsbook.ui.extensions.observeNavResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class TaxInfoFragment : Hilt_TaxInfoFragment() {

    private val viewModel: TaxInfoViewModel by viewModels()

    private val navArgs: TaxInfoFragmentArgs by navArgs()

    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var contactSupportBridge: ContactSupportBridgeImplementation

    @Inject
    lateinit var analyticsManager: AnalyticsManagerImpl

    override val isToolbarVisible: Boolean
        get() = false
    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = createComposeView {
        // Keyed on Unit, so the page-opened event is tracked once each time this content enters
        // composition, not on recompositions; a recreated view tracks it again.
        LaunchedEffect(Unit) {
            analyticsManager.track(
                AnalyticsEvent.PageOpened,
                mapOf(AnalyticsParam.AccountPage to AnalyticsAccountPage.TaxInformation.pageName)
            )
        }

        val scope = rememberCoroutineScope()
        val state by viewModel.state.collectAsStateWithLifecycle()
        // A missing source falls back to Account; the event handler below repeats this fallback,
        // so both must change together.
        val source = navArgs.source ?: TaxInfoSource.Account

        TaxInfoScreen(
            modifier = Modifier.fillMaxSize(),
            taxInfoSource = source,
            state = state,
            toolbarManager = toolbarManager,
            onValueChange = viewModel::updateTaxNumber,
            onNext = viewModel::submitTaxNumber,
            onContactSupport = {
                scope.launch {
                    // Runs in the composition's scope, so the call is cancelled if this content
                    // leaves composition before it finishes.
                    contactSupportBridge.sendContactSupport()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle scope, so collection stops when the view is
            // destroyed; events other than SubmittingSuccess are received and ignored here.
            viewModel.eventChannel.receiveAsFlow().collect { event ->
                val nextSource = navArgs.source ?: TaxInfoSource.Account
                if (event is TaxInfoUiEvent.SubmittingSuccess) {
                    val action = TaxInfoFragmentDirections.toSuccess(nextSource)
                    // Withdraw pops this fragment too, so going back from success skips the tax
                    // screen; Elsewhere pops back to its given graph but keeps that graph; Account
                    // passes null options, leaving this fragment on the back stack.
                    val navOptions = when (nextSource) {
                        TaxInfoSource.Withdraw -> navOptions {
                            popUpTo(R.id.taxInfoFragment) { inclusive = true }
                        }

                        is TaxInfoSource.Elsewhere -> navOptions {
                            popUpTo(nextSource.popToNavGraph) { inclusive = false }
                        }

                        TaxInfoSource.Account -> null
                    }
                    navigateWithOptions(action, navOptions)
                }
            }
        }

        // The key string must match the one the MFA screen uses to set its result, or the result
        // is never delivered.
        observeNavResult<VerifyMfaResult>(
            R.id.taxInfoFragment,
            "VERIFY_MFA_RESULT_KEY",
            viewModel::handleVerifyMfaResult
        )

        observeNavResult<Boolean>(
            R.id.taxInfoFragment,
            getString(R.string.automaticDeleteSuccessResultKey)
        ) {
            // Navigates up whatever the Boolean value is, as the value is not checked.
            findNavController().navigateUp()
        }
    }
}
