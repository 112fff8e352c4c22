/*
 * Hosts the Compose withdrawal screen and routes what it reports. The method string from the
 * navigation arguments becomes a WithdrawalMethod enum for the screen, while the raw string goes
 * unchanged to the success dialog. Profile constraints from the screen open a KYC step or tax
 * info, and any other constraint pops the back stack. Link clicks dial the default phone number
 * through the injected handler.
 */
package com.garvevel.sportsbook.screens.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.AccountNavGraphDirections
import com.garvevel.sportsbook.core.utils.SportsbookAssistanceHandler
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.TaxInfoSource
import com.garvevel.sportsbook.screens.withdrawal.methods.model.WithdrawalMethod
import com.garvevel.sportsbook.screens.withdrawal.ui.WithdrawalScreen
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.navigate
import com.garvevel.sportsbook.ui.extensions.popBackStack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class WithdrawalFragment : Hilt_WithdrawalFragment() {
    override val isToolbarVisible = true

    override val analyticsPage = AnalyticsPage.Other

    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var assistanceHandler: SportsbookAssistanceHandler

    /**
     * Parsed lazily from the fragment arguments on first access, so a missing or null
     * withdrawalMethod throws only when the compose content first reads it.
     */
    private val navArgs by navArgs<WithdrawalFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // Matching ignores case: "PayPal" becomes "paypal" and selects PAYPAL. Any
            // unrecognised value falls through to NONE rather than failing.
            val methodName = navArgs.withdrawalMethod.lowercase()
            val method = when (methodName) {
                "paypal" -> WithdrawalMethod.PAYPAL
                "check_ach" -> WithdrawalMethod.CHECK_ACH
                else -> WithdrawalMethod.NONE
            }
            // onSuccess forwards the original argument, not the lowercased one, so "PayPal"
            // reaches the dialog as "PayPal".
            WithdrawalScreen(
                withdrawalMethod = method,
                modifier = Modifier,
                toolbarManager = toolbarManager,
                onSuccess = {
                    navigate(WithdrawalFragmentDirections.toWithdrawalDialog(navArgs.withdrawalMethod))
                },
                onConstraintUpdate = { constraint ->
                    val direction = when (constraint) {
                        // The KYC constraints all open the same KYC destination, each with a
                        // different required step. Missing ID documents and exhausted verification
                        // attempts both lead to document upload.
                        ProfileConstraint.MISSED_KYC_INFORMATION -> AccountNavGraphDirections.toKycFragment(
                            RequiredStep.Kyc
                        )

                        ProfileConstraint.MFA_NOT_ENABLED -> AccountNavGraphDirections.toKycFragment(
                            RequiredStep.ActivateMfa
                        )

                        ProfileConstraint.MISSED_DOCUMENTS_ID,
                        ProfileConstraint.VERIFY_ATTEMPTS_EXHAUSTED -> AccountNavGraphDirections.toKycFragment(
                            RequiredStep.UploadDocuments
                        )

                        // Constraints not listed here give null, and a null direction pops the
                        // back stack instead of navigating.
                        ProfileConstraint.MISSED_TAX_INFORMATION -> AccountNavGraphDirections.toTaxInfo(
                            TaxInfoSource.Withdraw
                        )
                        else -> null
                    }
                    direction?.let { navigate(it) } ?: popBackStack()

                },
                onLinkClick = assistanceHandler::dialDefaultPhoneNumber
            )
        }
    }
}
