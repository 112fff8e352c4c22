/*
 * Models the ways sign-in can fail and turns each one into user-facing text and an optional link
 * during composition. message maps every case to a string resource and formats the end date into
 * the time-limit and exclusion texts. links wraps onClick in a remembered String callback for
 * either the contact-support link or the self-exclusion link. Both members read resources, so they
 * can only be used from a composable.
 */
package com.garvevel.sportsbook.features.auth.presentation.signin.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText

sealed interface SignInError {

    /**
     * The when is an expression over the sealed interface, so it must be exhaustive, and adding a
     * new error case stops compiling until it gets a message here.
     */
    val message: String
        @Composable
        get() {
            return when (this) {
                InvalidCredentials -> stringResource(R.string.general_activity_invalid_username_password)
                is Constraint -> when (constraint) {
                    ProfileConstraint.BLOCKED -> stringResource(R.string.profile_verification_blocked_message)
                    ProfileConstraint.RG_BLOCKED -> stringResource(R.string.profile_verification_rg_blocked_message)
                    ProfileConstraint.CLOSED -> stringResource(R.string.profile_verification_closed_message)
                    ProfileConstraint.DUPLICATED -> stringResource(R.string.profile_verification_duplicated_message)
                    else -> ""
                }
                TooManyLoginAttempts -> stringResource(R.string.authorize_too_many_attempts)
                UserNamePasswordLoginRequired -> stringResource(R.string.authorize_user_name_password_login_required)
                VerificationCodeExpired -> stringResource(R.string.authorize_verify_session_error)
                General -> stringResource(id = R.string.rewrite_sign_in_error_general)
                is TimeLimitReached -> stringResource(R.string.profile_verification_time_limit_message, endDate)
                is Exclusion -> stringResource(R.string.profile_verification_exclusion_message, endDate)
            }
        }

    /**
     * Always returns a one-element list. Its item is null for InvalidCredentials,
     * TooManyLoginAttempts, UserNamePasswordLoginRequired and VerificationCodeExpired. remember
     * keyed on onClick keeps the same wrapper lambda across recompositions until a different
     * onClick arrives.
     */
    @Composable
    fun links(onClick: (Any?) -> Any?): List<UnderdogHyperlinkText?> {
        return listOf(
            when(this) {
                is General,
                is TimeLimitReached -> UnderdogHyperlinkText(
                    stringResource(R.string.profile_verification_contact_support),
                    stringResource(R.string.profile_verification_contact_support),
                    stringResource(R.string.profile_verification_contact_support),
                    remember(onClick) { { tag: String -> onClick(tag) } }
                )
                is Exclusion,
                is Constraint -> UnderdogHyperlinkText(
                    stringResource(R.string.profile_verification_start_self_exclusion),
                    stringResource(R.string.profile_verification_start_self_exclusion),
                    stringResource(R.string.profile_verification_start_self_exclusion),
                    remember(onClick) { { tag: String -> onClick(tag) } }
                )
                else -> null
            }
        )
    }


    data object InvalidCredentials: SignInError

    /**
     * Data-class equality means two Constraint errors with the same ProfileConstraint are equal.
     */
    data class Constraint(
        val constraint: ProfileConstraint
    ): SignInError

    data object TooManyLoginAttempts: SignInError

    data object UserNamePasswordLoginRequired: SignInError

    data object VerificationCodeExpired: SignInError

    data object General: SignInError

    // Time and date
    data class TimeLimitReached(val endDate: String = "?"): SignInError

    /**
     * As with TimeLimitReached, the default endDate "?" is what gets formatted into the message
     * when no date is supplied.
     */
    data class Exclusion(val endDate: String = "?"): SignInError
}
