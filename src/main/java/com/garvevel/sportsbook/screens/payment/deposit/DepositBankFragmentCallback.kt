/*
 * Handles the two outcomes the bank deposit screen reports, chosen by caseIndex. Index 0 takes a
 * PendingWithdrawal and opens the deposit bank dialog for it. Any other index takes a
 * ProfileConstraint and maps it to the KYC step the user must complete. It then navigates there,
 * popping back to the current destination first. A constraint with no matching step just closes
 * the screen.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.garvevel.sportsbook.AccountNavGraphDirections
import com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipMappingLambda
import com.garvevel.sportsbook.ui.extensions.navigate
import com.garvevel.sportsbook.ui.extensions.navigateWithOptions
import com.garvevel.sportsbook.ui.extensions.popBackStack

class DepositBankFragmentCallback(
    val fragment: DepositBankFragment,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (caseIndex) {
            0 -> {
                fragment.let { host ->
                    (input as PendingWithdrawal).let {
                        host.navigate(
                            DepositBankFragmentDirections.ToDepositBankDialog(it)
                        )
                    }
                }
            }
            else -> {
                fragment.let { host ->
                    (input as ProfileConstraint).let {
                        // Both document-related constraints share the UploadDocuments step, so
                        // VERIFY_ATTEMPTS_EXHAUSTED opens the upload screen, not Kyc.
                        val action = when (it) {
                            ProfileConstraint.MISSED_KYC_INFORMATION ->
                                AccountNavGraphDirections.toKycFragment(RequiredStep.Kyc)
                            ProfileConstraint.MISSED_DOCUMENTS_ID, ProfileConstraint.VERIFY_ATTEMPTS_EXHAUSTED ->
                                AccountNavGraphDirections.toKycFragment(RequiredStep.UploadDocuments)
                            ProfileConstraint.MFA_NOT_ENABLED ->
                                AccountNavGraphDirections.toKycFragment(RequiredStep.ActivateMfa)
                            else -> null
                        }

                        if (action != null) {
                            host.navigateWithOptions(
                                navDirections = action,
                                navOptions = navOptions {
                                    // If the controller has no current destination, no popUpTo is
                                    // set and the KYC screen is pushed on top. The popUpTo options
                                    // come from BetSlipMappingLambda(13) and are not spelled out
                                    // here.
                                    host.findNavController().currentDestination?.let { destination ->
                                        popUpTo(destination.id) { BetSlipMappingLambda(13)(this) }
                                    }
                                }
                            )
                        } else {
                            // Any constraint not listed above closes this screen instead of
                            // navigating.
                            host.popBackStack()
                        }
                    }
                }
            }
        }
    }
}
