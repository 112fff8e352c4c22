/*
 * Supplies the navigation actions leaving the KYC personal-info fragment as argument-free
 * NavDirections, each wrapping only an action ID. The targets are upload documents, SMS two-factor
 * activation, the other two-factor activation, and an action back to the KYC fragment itself.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo

import androidx.navigation.ActionOnlyNavDirections
import com.garvevel.sportsbook.R

/**
 * The KYC graph's routing actions; the private constructor prevents instances.
 */
class KycFragmentDirections private constructor() {
    companion object {
        fun actionKycFragmentToUploadDocuments() = ActionOnlyNavDirections(R.id.action_kycFragment_to_uploadDocuments)

        fun actionKycFragmentToSmsTwoFactorActivationFragment() =
            ActionOnlyNavDirections(R.id.action_kycFragment_to_smsTwoFactorActivationFragment)

        fun actionKycFragmentToTwoFactorActivationFragment() =
            ActionOnlyNavDirections(R.id.action_kycFragment_to_twoFactorActivationFragment)

        fun actionKycFragmentSelf() = ActionOnlyNavDirections(R.id.action_kycFragment_self)
    }
}
