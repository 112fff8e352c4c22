/*
 * Shows the withdrawal method list as a Compose screen and routes its callbacks into navigation.
 * Picking a method opens the withdrawal screen. A profile constraint opens the matching KYC, tax
 * or MFA step, or otherwise leaves this screen. Back presses go to the view model through a
 * callback that is added on each onViewCreated and removed in onDestroyView. Two navigation
 * results, tax info and verification email resend, are observed and, when true, forwarded to the
 * view model.
 */
package com.garvevel.sportsbook.screens.withdrawal.methods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.garvevel.sportsbook.AccountNavGraphDirections
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.analytics.WithdrawalAnalyticsManager
import com.garvevel.sportsbook.core.utils.SportsbookAssistanceHandler
import com.garvevel.sportsbook.data.common.AnalyticsAccountPage
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint.MFA_NOT_ENABLED
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint.MISSED_DOCUMENTS_ID
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint.MISSED_KYC_INFORMATION
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint.MISSED_TAX_INFORMATION
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint.VERIFY_ATTEMPTS_EXHAUSTED
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.TaxInfoSource
import com.garvevel.sportsbook.screens.withdrawal.methods.model.WithdrawalMethod
import com.garvevel.sportsbook.screens.withdrawal.methods.ui.WithdrawalMethodsScreen
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.navigate
import com.garvevel.sportsbook.ui.extensions.navigateWithOptions
import com.garvevel.sportsbook.ui.extensions.observeNavResult
import com.garvevel.sportsbook.ui.extensions.popBackStack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
internal class WithdrawalMethodsFragment : Hilt_WithdrawalMethodsFragment() {

    /**
     * The page is reported as the generic Other page; the withdrawal-specific name goes out
     * separately as a parameter in onCreate.
     */
    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other

    /**
     * Scoped to this fragment by viewModels(), so the same instance outlives view recreation and
     * configuration changes.
     */
    private val viewModel: WithdrawalMethodsViewModel by viewModels()
    override val isToolbarVisible: Boolean = true

    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var assistanceHandler: SportsbookAssistanceHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val withdrawalAnalytics: WithdrawalAnalyticsManager = viewModel.withdrawalAnalyticsManager
        // Tracked in onCreate rather than onCreateView, so a view rebuilt after returning from the
        // back stack does not log a second page open for the same fragment instance.
        withdrawalAnalytics.analyticsManager.track(
            AnalyticsEvent.PageOpened,
            mapOf(AnalyticsParam.AccountPage to AnalyticsAccountPage.Withdrawal.pageName)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fragment draws nothing itself; it hands the Compose screen the toolbar manager and
        // the callbacks that turn user actions into navigation.
        return createComposeView {
            WithdrawalMethodsScreen(
                toolbarManager = toolbarManager,
                onMethodSelected = ::onWithdrawalMethodSelected,
                onBack = assistanceHandler::dialDefaultPhoneNumber,
                onContinue = ::navigateToActionRequired
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner and created enabled, so while the view exists every back
        // press goes to viewModel.onBackPressed instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // Results are read under the key from this string resource: the constraint sheet's resend
        // from this screen's entry (the sheet sets it on the entry below it), the tax info from
        // the account nav graph entry.
        observeNavResult<Boolean>(
            key = resources.getString(R.string.tax_info_set),
            returnDestinationId = R.id.nav_graph_account
        ) { clicked -> if (clicked) viewModel.onBackPressed() }

        observeNavResult<Boolean>(
            key = resources.getString(R.string.resend_verification_email_set),
            returnDestinationId = R.id.withdrawalMethodsFragment
        ) { clicked ->
            if (clicked) {
                // Runs only when the resend result is true. Both calls happen in this order.
                viewModel.onBackPressed()
                viewModel.resendVerificationEmail()
            }
        }
    }

    /**
     * Built once per fragment instance and added again on each new view, which is why it is
     * removed when the view is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callback before another view registers the same object again.
        backPressedCallback.remove()
    }

    private fun onWithdrawalMethodSelected(method: WithdrawalMethod) {
        // Only the method's name string travels as the argument, so the withdrawal screen has to
        // work from that string alone.
        val direction = WithdrawalMethodsFragmentDirections.toWithdrawalFragment(method.name)
        navigate(direction)
    }

    private fun navigateToActionRequired(constraint: ProfileConstraint) {
        // Several constraints share a destination: MISSED_DOCUMENTS_ID and
        // VERIFY_ATTEMPTS_EXHAUSTED both open document upload. MISSED_TAX_INFORMATION opens tax
        // info tagged with the Withdraw source, and its result returns under the tax_info_set key
        // observed above. Any other constraint maps to null.
        val direction = when (constraint) {
            MISSED_DOCUMENTS_ID, VERIFY_ATTEMPTS_EXHAUSTED -> AccountNavGraphDirections.toKycFragment(
                RequiredStep.UploadDocuments
            )
            MISSED_KYC_INFORMATION -> AccountNavGraphDirections.toKycFragment(RequiredStep.Kyc)
            MISSED_TAX_INFORMATION -> AccountNavGraphDirections.toTaxInfo(TaxInfoSource.Withdraw)
            MFA_NOT_ENABLED -> AccountNavGraphDirections.toKycFragment(RequiredStep.ActivateMfa)
            else -> null
        }
        if (direction != null) {
            // Drop the current screen from the back stack while opening the required step
            navigateWithOptions(
                direction, navOptions {
                    // Popping up to the current destination inclusively removes this screen, so
                    // backing out of the required step skips it. If there is no current
                    // destination, no popUpTo is applied.
                    findNavController().currentDestination?.id?.let {
                        popUpTo(it) {
                            inclusive = true
                        }
                    }
                })
        } else {
            // A constraint with no matching step just leaves this screen.
            popBackStack()
        }
    }
}
