/*
 * Picks which RequiredStep a profile constraint calls for. MISSED_KYC_INFORMATION gives Kyc,
 * missing documents or exhausted verify attempts give UploadDocuments, MFA_NOT_ENABLED gives
 * ActivateMfa, and null or any other constraint gives None.
 */
package com.garvevel.sportsbook.data.profile.domain.mapper

import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import javax.inject.Inject

class RequiredStepMapper @Inject constructor() {
    fun toRequiredStep(constraint: ProfileConstraint?) = when (constraint) {
        ProfileConstraint.MISSED_KYC_INFORMATION -> RequiredStep.Kyc
        ProfileConstraint.MISSED_DOCUMENTS_ID, ProfileConstraint.VERIFY_ATTEMPTS_EXHAUSTED ->
            RequiredStep.UploadDocuments

        ProfileConstraint.MFA_NOT_ENABLED -> RequiredStep.ActivateMfa
        else -> RequiredStep.None
    }
}
