/*
 * Turns a profile constraint into the content of an in-app alert: a banner, a title, a subtitle, a
 * severity and one primary button. buildAlertDetails is the entry point and the only place that
 * filters constraints; each resolve helper maps a constraint to one field on its own. Texts are
 * read eagerly through the injected StringProvider, while button titles are composable lambdas
 * resolved later. The class keeps no mutable state, so one instance can build any number of
 * alerts.
 */
package com.garvevel.sportsbook.screens.alert

import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.utils.StringProvider
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.profile.domain.KycCommand
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.screens.alert.model.AlertDetails
import com.garvevel.sportsbook.screens.alert.model.AlertDetailsButton
import com.garvevel.sportsbook.ui.component.alert.UnderdogAlertType
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import javax.inject.Inject

class ConstraintAlertFactory @Inject constructor(private val stringProvider: StringProvider) {

    /**
     * Returns null for constraints outside alertConstraints, so callers can treat null as "show
     * nothing". For example, EMAIL_NOT_CONFIRMED yields null here even though the helpers below
     * map it.
     */
    fun buildAlertDetails(constraint: ProfileConstraint): AlertDetails? {
        if (constraint !in alertConstraints) return null
        // Banner text and title both come from resolveTitle, so they always show the same string.
        val topBannerText = resolveTitle(constraint)
        val title = resolveTitle(constraint)
        val subtitle = resolveSubtitle(constraint)
        val primaryButton = resolvePrimaryButton(constraint)
        val alertType = resolveAlertType(constraint)
        return AlertDetails(
            bannerText = topBannerText,
            title = title,
            subtitle = subtitle,
            alertType = alertType,
            primaryButton = primaryButton,
        )
    }

    /**
     * MISSED_KYC_INFORMATION, MISSED_DOCUMENTS_ID and VERIFY_ATTEMPTS_EXHAUSTED share one message.
     * MISSED_TAX_INFORMATION has no branch, so its alert gets an empty subtitle.
     */
    private fun resolveSubtitle(constraint: ProfileConstraint): String {
        val messageId = when (constraint) {
            ProfileConstraint.MISSED_KYC_INFORMATION -> R.string.alert_factory_kyc_information_missed_message
            ProfileConstraint.MISSED_DOCUMENTS_ID -> R.string.alert_factory_kyc_information_missed_message
            ProfileConstraint.UNDER_REVIEW -> R.string.alert_factory_kyc_verification_under_review_message
            ProfileConstraint.VERIFY_ATTEMPTS_EXHAUSTED -> R.string.alert_factory_kyc_information_missed_message
            ProfileConstraint.EMAIL_NOT_CONFIRMED -> R.string.alert_factory_email_not_confirmed_message
            ProfileConstraint.MFA_NOT_ENABLED -> R.string.alert_factory_mfa_not_enabled_message
            ProfileConstraint.VERIFICATION_REJECTED -> R.string.alert_factory_kyc_verification_rejected_message
            else -> null
        }
        // The resource is looked up only when a branch matched; an unmatched constraint gives ""
        // instead of failing.
        return messageId?.let(stringProvider::getString) ?: ""
    }

    /**
     * Every branch uses TERTIARY styling or the shared support button. Titles are lambdas calling
     * stringResource, so they are read from composition at draw time, not when the alert is built.
     */
    private fun resolvePrimaryButton(constraint: ProfileConstraint): AlertDetailsButton {
        return when (constraint) {
            ProfileConstraint.MISSED_KYC_INFORMATION -> AlertDetailsButton(
                type = UnderdogButtonType.TERTIARY,
                title = { stringResource(R.string.alert_factory_kyc_profile_verification_resume_title) },
                clickAction = AlertDetailsButton.Cta.SendCommand(
                    command = KycCommand.OpenRequiredKycStep(RequiredStep.Kyc)
                )
            )

            ProfileConstraint.MISSED_DOCUMENTS_ID -> AlertDetailsButton(
                type = UnderdogButtonType.TERTIARY,
                title = { stringResource(R.string.alert_factory_kyc_profile_verification_resume_title) },
                clickAction = AlertDetailsButton.Cta.SendCommand(
                    command = KycCommand.OpenRequiredKycStep(RequiredStep.UploadDocuments)
                )
            )

            ProfileConstraint.MFA_NOT_ENABLED -> AlertDetailsButton(
                type = UnderdogButtonType.TERTIARY,
                title = { stringResource(R.string.alert_factory_mfa_not_enabled_button_title) },
                clickAction = AlertDetailsButton.Cta.SendCommand(
                    command = KycCommand.OpenRequiredKycStep(RequiredStep.ActivateMfa)
                )
            )

            // Unlike the KYC cases, the tax case navigates through an internal deeplink instead of
            // a KycCommand.
            ProfileConstraint.MISSED_TAX_INFORMATION -> AlertDetailsButton(
                type = UnderdogButtonType.TERTIARY,
                title = { stringResource(R.string.tax_info_title) },
                clickAction = AlertDetailsButton.Cta.SendCommand(
                    command = NavigateCommand.DeeplinkInternal("sportsbook://taxInfo")
                )
            )

            // Review and rejection states offer no self-service step, so both map to the shared
            // support button.
            ProfileConstraint.UNDER_REVIEW, ProfileConstraint.VERIFICATION_REJECTED -> AlertDetailsButton.contactSupportButton
            // Exhausted attempts send the user to the same document upload step as
            // MISSED_DOCUMENTS_ID.
            ProfileConstraint.VERIFY_ATTEMPTS_EXHAUSTED -> AlertDetailsButton(
                type = UnderdogButtonType.TERTIARY,
                title = { stringResource(R.string.alert_factory_kyc_profile_verification_resume_title) },
                clickAction = AlertDetailsButton.Cta.SendCommand(
                    command = KycCommand.OpenRequiredKycStep(RequiredStep.UploadDocuments)
                )
            )

            else -> AlertDetailsButton.contactSupportButton
        }
    }

    /**
     * Only EMAIL_NOT_CONFIRMED and UNDER_REVIEW are shown as warnings; every other constraint,
     * including rejection, is rendered as INFO.
     */
    private fun resolveAlertType(constraint: ProfileConstraint): UnderdogAlertType {
        return when (constraint) {
            ProfileConstraint.EMAIL_NOT_CONFIRMED,
            ProfileConstraint.UNDER_REVIEW,
                -> UnderdogAlertType.WARNING

            else -> UnderdogAlertType.INFO
        }
    }

    /**
     * This is public, unlike the other helpers, so callers can fetch a title without building a
     * full alert. It returns "" for constraints without a mapped resource.
     */
    fun resolveTitle(constraint: ProfileConstraint): String {
        val messageId = when (constraint) {
            ProfileConstraint.MISSED_KYC_INFORMATION -> R.string.alert_factory_kyc_information_missed_title
            ProfileConstraint.MISSED_DOCUMENTS_ID -> R.string.alert_factory_kyc_information_missed_title
            ProfileConstraint.EMAIL_NOT_CONFIRMED -> R.string.alert_factory_email_not_confirmed_title
            ProfileConstraint.MFA_NOT_ENABLED -> R.string.alert_factory_mfa_not_enabled_title
            ProfileConstraint.UNDER_REVIEW -> R.string.alert_factory_kyc_verification_under_review_title
            ProfileConstraint.VERIFICATION_REJECTED -> R.string.alert_factory_kyc_verification_rejected_title
            ProfileConstraint.VERIFY_ATTEMPTS_EXHAUSTED -> R.string.alert_factory_kyc_information_missed_title
            ProfileConstraint.MISSED_TAX_INFORMATION -> R.string.alert_factory_tax_information_missed_title
            else -> null
        }
        return messageId?.let(stringProvider::getString) ?: ""
    }

    /**
     * Acts as the allow-list for buildAlertDetails; adding a constraint here is what makes it
     * produce an alert. The membership check is a linear scan over these seven entries.
     */
    private companion object {
        val alertConstraints = listOf(
            ProfileConstraint.MISSED_KYC_INFORMATION,
            ProfileConstraint.MISSED_DOCUMENTS_ID,
            ProfileConstraint.VERIFY_ATTEMPTS_EXHAUSTED,
            ProfileConstraint.MFA_NOT_ENABLED,
            ProfileConstraint.UNDER_REVIEW,
            ProfileConstraint.MISSED_TAX_INFORMATION,
            ProfileConstraint.VERIFICATION_REJECTED,
        )
    }

}
