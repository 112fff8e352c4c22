/*
 * Runs the button action for a constraint error, picking its behaviour from an integer type passed
 * in with the hosting fragment. Type TYPE_BOTTOM_SHEET treats the fragment as the bottom-sheet
 * variant and acts on its nav-arg constraint in place. Any other value treats it as the
 * full-screen variant and either opens the matching KYC step or closes the screen. The instance is
 * a plain function, so it can be passed directly as a click callback.
 */
package com.garvevel.sportsbook.screens.error

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.garvevel.sportsbook.MainNavGraphDirections
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.ui.extensions.navigateWithOptions
import com.garvevel.sportsbook.ui.extensions.popBackStack

/**
 * The fragment's concrete class must match the type, because each branch casts it and a mismatch
 * throws ClassCastException.
 */
class ConstraintErrorAction(
    private val fragment: Fragment,
    private val type: Int,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            TYPE_BOTTOM_SHEET -> {
                with(fragment as ConstraintErrorBottomSheetFragment) {
                    val factory = constraintDialogFactory
                    val constraint = navArgs.constraint
                    // Review constraints take priority and go to support. An unconfirmed email
                    // resends the verification mail, and every other constraint does nothing.
                    if (factory.reviewConstraints.contains(constraint)) {
                        contactSupport()
                    } else if (navArgs.constraint == ProfileConstraint.EMAIL_NOT_CONFIRMED) {
                        resendVerificationEmail()
                    }
                    Unit
                }
            }

            else -> {
                with(fragment as ConstraintErrorFragment) {
                    val destination = when (args.constraint) {
                        ProfileConstraint.MISSED_KYC_INFORMATION -> {
                            MainNavGraphDirections.actionGlobalToKycGraph(RequiredStep.Kyc)
                        }

                        // Both constraints lead to the same document-upload step.
                        ProfileConstraint.MISSED_DOCUMENTS_ID,
                        ProfileConstraint.VERIFY_ATTEMPTS_EXHAUSTED -> {
                            MainNavGraphDirections.actionGlobalToKycGraph(RequiredStep.UploadDocuments)
                        }

                        ProfileConstraint.MFA_NOT_ENABLED -> {
                            MainNavGraphDirections.actionGlobalToKycGraph(RequiredStep.ActivateMfa)
                        }

                        else -> null
                    }

                    if (destination != null) {
                        navigateWithOptions(
                            navDirections = destination,
                            navOptions = navOptions {
                                // The current destination is popped inclusively, so backing out of
                                // the KYC graph skips this error screen; with no current
                                // destination no popUpTo is set.
                                findNavController().currentDestination?.let { current ->
                                    popUpTo(current.id) {
                                        this.inclusive = true
                                    }
                                }
                            }
                        )
                    } else {
                        // Constraints that have no KYC step simply close the screen.
                        popBackStack()
                    }
                }
            }
        }
    }

    companion object {
        const val TYPE_BOTTOM_SHEET = 0
    }
}
