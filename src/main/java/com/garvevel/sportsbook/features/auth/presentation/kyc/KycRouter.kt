/*
 * Sends the user from the KYC screen to the destination for a required step, using generated
 * navigation actions on the NavController it is given. The type of step chooses the action. For
 * MFA activation, the auth feature flag chooses between two actions. When no step is required, the
 * KYC screen is popped, and a Kyc step navigates the screen to itself.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc

import androidx.navigation.NavController
import com.garvevel.sportsbook.data.common.utils.AuthFeatureFlagManager
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.KycFragmentDirections
import javax.inject.Inject

class KycRouter @Inject constructor(private val authFeatureFlagManager: AuthFeatureFlagManager) {
    /**
     * Expects the controller's current destination to be the KYC screen, because every action used
     * starts there. The Navigation library throws IllegalArgumentException for an action that is
     * unknown at the current destination.
     */
    fun navigate(
        navController: NavController,
        requiredStep: RequiredStep,
    ) {
        // apply makes the bare navigate and popBackStack calls below run on navController.
        navController.apply {
            when (requiredStep) {
                is RequiredStep.UploadDocuments -> {
                    navigate(
                        KycFragmentDirections.actionKycFragmentToUploadDocuments(),
                    )
                }

                is RequiredStep.ActivateMfa -> {
                    // With the auth feature flag on, the graph maps this action to the hosted
                    // enrolment; without it the SMS enrolment opens.
                    if (authFeatureFlagManager.isAuthFeatureEnabled()) {
                        navigate(
                            KycFragmentDirections.actionKycFragmentToSmsTwoFactorActivationFragment(),
                        )
                    } else {
                        navigate(
                            KycFragmentDirections.actionKycFragmentToTwoFactorActivationFragment(),
                        )
                    }
                }

                is RequiredStep.None -> popBackStack()

                is RequiredStep.Kyc -> {
                    navigate(KycFragmentDirections.actionKycFragmentSelf())
                }
            }
        }
    }
}
