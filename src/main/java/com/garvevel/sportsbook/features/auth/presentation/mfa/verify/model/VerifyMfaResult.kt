/*
 * The four possible outcomes of MFA verification, as a sealed Parcelable type. Callers can match
 * them exhaustively and put them in a Bundle. Only ConstraintError carries data.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.verify.model

import android.os.Parcelable
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import kotlinx.parcelize.Parcelize

sealed interface VerifyMfaResult : Parcelable {
    @Parcelize
    data object Success : VerifyMfaResult

    @Parcelize
    data class ConstraintError(val constraint: ProfileConstraint) : VerifyMfaResult

    @Parcelize
    data object TokenExpired : VerifyMfaResult

    @Parcelize
    data object Skipped : VerifyMfaResult
}
