/*
 * Turns a ProfileConstraint and the BlockedAction it stopped into an alert state whose strings are
 * already resolved. createAlertState picks the bottom-sheet or full-screen variant by membership
 * in bottomSheetConstraints. Both builders fill the same fields through the private getters. Each
 * getter maps the constraint to a string resource, resolves it through StringProvider, or returns
 * an empty string when no resource applies. Title and description also depend on the action, and
 * the alternative button text reads the resend-email flag at build time.
 */
package com.garvevel.sportsbook.features.auth.presentation.alerts

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.utils.StringProvider
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.features.auth.domain.ResendVerificationEmailManager
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintAlertState.ConstraintBottomSheetAlertState
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintAlertState.ConstraintFullScreenAlertState
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlertType
import javax.inject.Inject

/**
 * Keeps no state between calls apart from the two lists and injected collaborators, so each call
 * builds a fresh alert state.
 */
class ConstraintDialogFactory @Inject constructor(
    private val stringProvider: StringProvider,
    private val resendVerificationEmailManager: ResendVerificationEmailManager
) {
    /**
     * Membership here sends createAlertState to the bottom-sheet variant; any constraint not
     * listed, such as MISSED_KYC_INFORMATION, gets the full-screen variant.
     */
    val bottomSheetConstraints = listOf(
        ProfileConstraint.UNDER_REVIEW,
        ProfileConstraint.EMAIL_NOT_CONFIRMED,
        ProfileConstraint.SUSPECTED_FRAUD,
        ProfileConstraint.COLLUSION,
        ProfileConstraint.CHARGEBACK,
        ProfileConstraint.CLOSING,
        ProfileConstraint.VERIFICATION_REJECTED
    )

    /**
     * Same entries as bottomSheetConstraints minus EMAIL_NOT_CONFIRMED; a constraint here gets the
     * new-support-message alternative button.
     */
    val reviewConstraints = listOf(
        ProfileConstraint.UNDER_REVIEW,
        ProfileConstraint.SUSPECTED_FRAUD,
        ProfileConstraint.COLLUSION,
        ProfileConstraint.CHARGEBACK,
        ProfileConstraint.CLOSING,
        ProfileConstraint.VERIFICATION_REJECTED
    )

    /**
     * EMAIL_NOT_CONFIRMED is matched before the review list, and resendEnabled.value is read once
     * per call, so a state built while resending is off keeps an empty button text even if the
     * flag turns on later. Example: EMAIL_NOT_CONFIRMED with the flag false gives null, then "";
     * UNDER_REVIEW gives the resolved support-message string.
     */
    private fun getAlternativeButtonText(constraint: ProfileConstraint): String {
        return when (constraint) {
            ProfileConstraint.EMAIL_NOT_CONFIRMED -> {
                if (resendVerificationEmailManager.resendEnabled.value) {
                    R.string.dialog_bottom_sheet_alternative_button_text_resend_email
                } else {
                    null
                }
            }
            in reviewConstraints -> R.string.dialog_bottom_sheet_alternative_button_text_new_support_message
            else -> null
        }?.let { stringProvider.resolveString(it) } ?: ""
    }

    /**
     * Only these five constraints get the identity-verification background text; any other, e.g.
     * UNDER_REVIEW, falls to null and returns an empty string.
     */
    private fun getBackgroundText(constraint: ProfileConstraint): String {
        return when (constraint) {
            ProfileConstraint.MISSED_KYC_INFORMATION,
            ProfileConstraint.MISSED_DOCUMENTS_ID,
            ProfileConstraint.MFA_NOT_ENABLED,
            ProfileConstraint.VERIFY_ATTEMPTS_EXHAUSTED,
            ProfileConstraint.MISSED_TAX_INFORMATION -> R.string.background_text_dialog_bottom_sheet_identity_verification
            else -> null
        }?.let { stringProvider.resolveString(it) } ?: ""
    }

    /**
     * Unlike the other getters this one never returns empty: any constraint outside the two listed
     * groups, e.g. CHARGEBACK, gets the contact-support label.
     */
    private fun getActionTextPositive(constraint: ProfileConstraint): String {
        return stringProvider.resolveString(
            when (constraint) {
                ProfileConstraint.MISSED_KYC_INFORMATION,
                ProfileConstraint.MISSED_DOCUMENTS_ID,
                ProfileConstraint.MFA_NOT_ENABLED,
                ProfileConstraint.VERIFY_ATTEMPTS_EXHAUSTED -> R.string.verify_identity_button
                ProfileConstraint.MISSED_TAX_INFORMATION -> R.string.go_to_profile_button
                else -> R.string.contact_support_button
            }
        )
    }

    /**
     * The ordinals follow the declaration order of ProfileConstraint, so adding or reordering its
     * entries changes which description each constraint gets without any compile error. Ordinals
     * not listed resolve to an empty string.
     */
    private fun getDescription(constraint: ProfileConstraint, action: BlockedAction): String {
        val appLaunchDescription = R.string.dialog_desc_account_under_review_app_launch
        // Branches are keyed by the ProfileConstraint ordinal
        return when (constraint.ordinal) {
            // For these ordinals and for 3, an AppLaunch block shows the shared app-launch
            // description, while Deposit or Withdraw get the constraint-specific text; every other
            // ordinal ignores the action.
            0, 1, 17 ->
                if (action == BlockedAction.AppLaunch)
                    appLaunchDescription
                else
                    R.string.constraint_missing_kyc_description
            3 ->
                if (action == BlockedAction.AppLaunch)
                    appLaunchDescription
                else
                    R.string.constraint_mfa_not_enabled_description
            22 -> R.string.constraint_verification_rejected_description
            2 -> R.string.constraint_under_review_description
            5 -> R.string.constraint_email_not_confirmed_description
            6 -> R.string.constraint_missing_tax_info_description
            15 -> R.string.constraint_closing_description
            7 -> R.string.constraint_suspected_fraud_description
            8 -> R.string.constraint_chargeback_description
            9 -> R.string.constraint_collusion_description

            else -> null
        }?.let { stringProvider.resolveString(it) } ?: ""
    }

    /**
     * Uses the same ordinal branches as getDescription, so changing a mapping in only one of them
     * would pair a title with a description chosen for a different ordinal.
     */
    private fun getTitle(constraint: ProfileConstraint, action: BlockedAction): String {
        val appLaunchTitle = R.string.dialog_title_account_under_review_app_launch
        // Branches are keyed by the ProfileConstraint ordinal
        return when (constraint.ordinal) {
            0, 1, 17 ->
                if (action == BlockedAction.AppLaunch)
                    appLaunchTitle
                else
                    R.string.constraint_missing_kyc_title

            3 ->
                if (action == BlockedAction.AppLaunch)
                    appLaunchTitle
                else
                    R.string.constraint_mfa_not_enabled_title

            22 -> R.string.constraint_verification_rejected_title
            2 -> R.string.constraint_under_review_title
            5 -> R.string.constraint_email_not_confirmed_title
            6 -> R.string.constraint_missing_tax_info_title
            15 -> R.string.constraint_closing_title
            7 -> R.string.constraint_suspected_fraud_title
            8 -> R.string.constraint_chargeback_title
            9 -> R.string.constraint_collusion_title

            else -> null
        }?.let { stringProvider.resolveString(it) } ?: ""
    }

    /**
     * The runtime type of the result carries the presentation choice. Example: SUSPECTED_FRAUD is
     * in the list and yields a bottom sheet styled Error; MFA_NOT_ENABLED is not and yields a
     * full-screen state styled Warning.
     */
    fun createAlertState(
        constraint: ProfileConstraint,
        blockedAction: BlockedAction
    ): ConstraintAlertState {
        return if (bottomSheetConstraints.contains(constraint)) {
            createBottomSheetAlertState(constraint, blockedAction)
        } else {
            createFullScreenAlertState(constraint, blockedAction)
        }
    }

    /**
     * Public, so a caller can build a bottom sheet for any constraint and bypass the list check;
     * the fields are filled exactly as the full-screen builder fills them.
     */
    fun createBottomSheetAlertState(
        constraint: ProfileConstraint,
        blockedAction: BlockedAction
    ): ConstraintBottomSheetAlertState = ConstraintBottomSheetAlertState(
        constraint = constraint,
        alertType = when (constraint) {
            // These nine constraints map to Warning; anything else, including SUSPECTED_FRAUD,
            // COLLUSION and CHARGEBACK, is styled Error.
            ProfileConstraint.MISSED_KYC_INFORMATION,
            ProfileConstraint.MISSED_DOCUMENTS_ID,
            ProfileConstraint.MFA_NOT_ENABLED,
            ProfileConstraint.VERIFY_ATTEMPTS_EXHAUSTED,
            ProfileConstraint.VERIFICATION_REJECTED,
            ProfileConstraint.UNDER_REVIEW,
            ProfileConstraint.EMAIL_NOT_CONFIRMED,
            ProfileConstraint.MISSED_TAX_INFORMATION,
            ProfileConstraint.CLOSING -> UnderdogFullScreenAlertType.Warning
            else -> UnderdogFullScreenAlertType.Error
        },
        title = getTitle(constraint, blockedAction),
        description = getDescription(constraint, blockedAction),
        actionTextPositive = getActionTextPositive(constraint),
        backgroundText = getBackgroundText(constraint),
        alternativeButtonText = getAlternativeButtonText(constraint)
    )

    fun createFullScreenAlertState(
        constraint: ProfileConstraint,
        blockedAction: BlockedAction
    ): ConstraintFullScreenAlertState = ConstraintFullScreenAlertState(
        constraint = constraint,
        alertType = when (constraint) {
            // Same Warning/Error split as the bottom-sheet builder, but kept as a separate list,
            // so an edit there must be repeated here for both variants to be styled alike.
            ProfileConstraint.MISSED_KYC_INFORMATION,
            ProfileConstraint.MISSED_DOCUMENTS_ID,
            ProfileConstraint.MFA_NOT_ENABLED,
            ProfileConstraint.VERIFY_ATTEMPTS_EXHAUSTED,
            ProfileConstraint.VERIFICATION_REJECTED,
            ProfileConstraint.UNDER_REVIEW,
            ProfileConstraint.EMAIL_NOT_CONFIRMED,
            ProfileConstraint.MISSED_TAX_INFORMATION,
            ProfileConstraint.CLOSING -> UnderdogFullScreenAlertType.Warning
            else -> UnderdogFullScreenAlertType.Error
        },
        title = getTitle(constraint, blockedAction),
        description = getDescription(constraint, blockedAction),
        actionTextPositive = getActionTextPositive(constraint),
        backgroundText = getBackgroundText(constraint),
        alternativeButtonText = getAlternativeButtonText(constraint)
    )
}
