/*
 * Routes the deposit screen's callbacks by caseIndex. Each case casts its untyped input to the
 * type it expects, so an input of the wrong type throws ClassCastException. The cases sign
 * Garvevio establish data, handle back presses, open the Paysafe, pending-withdrawal and KYC
 * destinations, and show the session-expired dialog. Most of the work goes through the fragment's
 * view model or its navigation extensions.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.garvevel.sportsbook.AccountNavGraphDirections
import com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.screens.payment.deposit.paysafe.PaysafeArgs
import com.garvevel.sportsbook.ui.extensions.navigate
import com.garvevel.sportsbook.ui.extensions.navigateWithOptions
import com.garvevel.sportsbook.ui.extensions.popBackStack
import kotlinx.coroutines.launch

class DepositFragmentCallback(
    val fragment: DepositFragment,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (caseIndex) {
            0 -> {
                fragment.viewModel.apply {
                    // The call is launched in viewModelScope, so it is cancelled when the view
                    // model is cleared and does not outlive the screen.
                    viewModelScope.launch { signGarvevioEstablishData(input as String) }
                }
            }
            1 -> {
                // Only true triggers the exit, and false is ignored. Analytics records the exit
                // before onBackPressed runs.
                if (input as Boolean) {
                    fragment.viewModel.apply {
                        depositAnalyticsManager.screenExited()
                        onBackPressed()
                    }
                }
            }
            4 -> {
                (input as PaysafeArgs).let {
                    fragment.navigate(
                        AccountNavGraphDirections.toDepositPaysafeFragment(
                            it.existingDepositMethodId,
                            it.amount
                        )
                    )
                }
            }
            5 -> {
                fragment.navigate(
                    AccountNavGraphDirections.toDepositDialog(input as PendingWithdrawal)
                )
            }
            6 -> {
                fragment.let { host ->
                    (input as ProfileConstraint).let {
                        // This is the same mapping as in the bank deposit callback. For example,
                        // MISSED_DOCUMENTS_ID and VERIFY_ATTEMPTS_EXHAUSTED both open
                        // UploadDocuments, and MFA_NOT_ENABLED opens ActivateMfa.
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
                                    // The pop is inclusive, so the current destination itself is
                                    // removed and backing out of KYC skips this deposit screen.
                                    // With no current destination, the KYC screen is simply
                                    // pushed.
                                    host.findNavController().currentDestination?.let { destination ->
                                        popUpTo(destination.id) { inclusive = true }
                                    }
                                }
                            )
                        } else {
                            // A constraint without a KYC step closes the deposit screen.
                            host.popBackStack()
                        }
                    }
                }
            }
            else -> {
                // Every index not matched above, including 2 and 3, lands here and passes input to
                // the dialog as a String argument.
                fragment.navigate(
                    AccountNavGraphDirections.toDepositSessionExpiredDialog(input as String)
                )
            }
        }
    }
}
