/*
 * Picks one profile constraint to alert on by filtering the player's current constraints against
 * three fixed category lists. Each find method fetches the constraints anew from the injected
 * manager, so calls need no order and share no cached state. All three return null when the
 * manager has no constraints or nothing matches.
 */
package com.garvevel.sportsbook.features.auth.presentation.alerts

import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.features.auth.domain.PlayerProfileManager
import javax.inject.Inject

class ConstraintsChecker @Inject constructor(private val playerProfilerManager: PlayerProfileManager) {
    /**
     * Used only for membership checks, so the order of this list never changes which constraint is
     * returned.
     */
    private val blockingConstraints = listOf(
        ProfileConstraint.MISSED_DOCUMENTS_ID,
        ProfileConstraint.MISSED_KYC_INFORMATION,
        ProfileConstraint.VERIFICATION_REJECTED,
        ProfileConstraint.UNDER_REVIEW,
        ProfileConstraint.MFA_NOT_ENABLED,
        ProfileConstraint.VERIFY_ATTEMPTS_EXHAUSTED,
        ProfileConstraint.SUSPECTED_FRAUD,
        ProfileConstraint.COLLUSION,
        ProfileConstraint.CHARGEBACK,
        ProfileConstraint.CLOSING,
    )

    /**
     * Holds every blocking entry plus EMAIL_NOT_CONFIRMED and MISSED_TAX_INFORMATION, so anything
     * blocking also counts as a warning.
     */
    private val warningConstraints = listOf(
        ProfileConstraint.MISSED_DOCUMENTS_ID,
        ProfileConstraint.MISSED_KYC_INFORMATION,
        ProfileConstraint.VERIFICATION_REJECTED,
        ProfileConstraint.UNDER_REVIEW,
        ProfileConstraint.VERIFY_ATTEMPTS_EXHAUSTED,
        ProfileConstraint.MFA_NOT_ENABLED,
        ProfileConstraint.EMAIL_NOT_CONFIRMED,
        ProfileConstraint.MISSED_TAX_INFORMATION,
        ProfileConstraint.SUSPECTED_FRAUD,
        ProfileConstraint.COLLUSION,
        ProfileConstraint.CHARGEBACK,
        ProfileConstraint.CLOSING,
    )

    /**
     * A subset of the blocking list that covers identity and verification steps.
     */
    private val verificationConstraints = listOf(
        ProfileConstraint.MISSED_DOCUMENTS_ID,
        ProfileConstraint.MISSED_KYC_INFORMATION,
        ProfileConstraint.VERIFY_ATTEMPTS_EXHAUSTED,
        ProfileConstraint.VERIFICATION_REJECTED,
        ProfileConstraint.MFA_NOT_ENABLED,
        ProfileConstraint.UNDER_REVIEW,
    )

    fun findBlockingConstraint(): ProfileConstraint? {
        val constraints = playerProfilerManager.getProfileConstraints() ?: return null

        // Scans in the profile's order: for [EMAIL_NOT_CONFIRMED, CHARGEBACK] this returns
        // CHARGEBACK, while the warning check returns EMAIL_NOT_CONFIRMED and the verification
        // check returns null.
        return constraints.firstOrNull { constraint ->
            constraint in blockingConstraints
        }
    }

    fun findVerificationConstraint(): ProfileConstraint? {
        val constraints = playerProfilerManager.getProfileConstraints() ?: return null

        return constraints.firstOrNull { constraint ->
            constraint in verificationConstraints
        }
    }

    fun findWarningConstraint(): ProfileConstraint? {
        val constraints = playerProfilerManager.getProfileConstraints() ?: return null

        return constraints.firstOrNull { constraint ->
            constraint in warningConstraints
        }
    }
}
