/*
 * Builds the user-facing text for an error screen from three parcelable error kinds: General,
 * Connection, and Constraint, which carries a ProfileConstraint. Composable getters match on the
 * kind and resolve a title, a message, a support message and button text from string resources.
 * Constraint picks a message per constraint value, and any value not listed gets an empty string.
 * getLinks adds a clickable support link only for the age restriction constraint. Because the
 * getters call stringResource, they can only be read during composition.
 */
package com.garvevel.sportsbook.screens.error.model

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import kotlinx.parcelize.Parcelize

/**
 * Parcelable lets an instance travel in a Bundle, such as navigation arguments, and be restored
 * unchanged.
 */
sealed interface ErrorData : Parcelable {
    val title: String
        /**
         * The when has no else branch, so it is exhaustive over the sealed subtypes, and adding a
         * new subtype will not compile until this branch list is extended.
         */
        @Composable get() = when (this) {
            is General -> stringResource(R.string.generic_error_title)
            is Constraint -> stringResource(R.string.constraint_error_title)
            is Connection -> stringResource(R.string.connection_error_title)
        }
    val message: String
        @Composable get() = when (this) {
            is General -> stringResource(R.string.general_error_message)
            is Connection -> stringResource(R.string.connection_error_message)
            is Constraint -> when (constraint) {
                ProfileConstraint.TIME_LIMIT -> stringResource(R.string.constraint_error_time_limit)
                ProfileConstraint.CLOSED -> stringResource(R.string.constraint_error_closed)
                ProfileConstraint.BLOCKED -> stringResource(R.string.constraint_error_blocked)
                ProfileConstraint.LOCKED_ACCESS -> stringResource(R.string.constraint_error_locked)
                ProfileConstraint.EXCLUDED -> stringResource(R.string.constraint_error_excluded)
                ProfileConstraint.RG_BLOCKED -> stringResource(R.string.constraint_error_rg_blocked)
                ProfileConstraint.DUPLICATED -> stringResource(R.string.constraint_error_duplicated)
                ProfileConstraint.AGE_RESTRICTION -> stringResource(R.string.age_restriction_error_message)
                else -> ""
            }
        }
    val actionText: String
        /**
         * The same button label is used for every error kind.
         */
        @Composable get() = stringResource(R.string.button_error_generic)
    val supportMessage: String
        @Composable get() = when (this) {
            is General -> stringResource(R.string.general_error_support_message)
            is Connection -> stringResource(R.string.connection_error_support_message)
            is Constraint -> when (constraint) {
                ProfileConstraint.TIME_LIMIT -> stringResource(R.string.constraint_error_time_limit_support_message)
                ProfileConstraint.CLOSED -> stringResource(R.string.constraint_error_closed_support_message)
                ProfileConstraint.BLOCKED -> stringResource(R.string.constraint_error_blocked_support_message)
                ProfileConstraint.LOCKED_ACCESS -> stringResource(R.string.constraint_error_locked_support_message)
                ProfileConstraint.EXCLUDED -> stringResource(R.string.constraint_error_excluded_support_message)
                ProfileConstraint.RG_BLOCKED -> stringResource(R.string.constraint_error_rg_blocked_support_message)
                ProfileConstraint.DUPLICATED -> stringResource(R.string.constraint_error_duplicated_support_message)
                ProfileConstraint.AGE_RESTRICTION -> stringResource(R.string.age_restriction_error_support_message)
                else -> ""
            }
        }

    /**
     * Returns an empty list for every case except Constraint with AGE_RESTRICTION, which gets one
     * link whose visible and annotation text are both the support team string and whose tag is the
     * constraint name, "AGE_RESTRICTION". Clicking forwards the link's string argument to onClick.
     */
    @Composable
    fun getLinks(onClick: (String) -> Unit): List<UnderdogHyperlinkText> {
        return when (this) {
            is Constraint -> {
                when (constraint) {
                    ProfileConstraint.AGE_RESTRICTION -> {
                        listOf(
                            UnderdogHyperlinkText(
                                linkedText = stringResource(id = R.string.support_team),
                                annotation = stringResource(id = R.string.support_team),
                                tag = constraint.name,
                                onClick = { onClick(it) }
                            )
                        )
                    }
                    else -> emptyList()
                }
            }
            else -> emptyList()
        }
    }

    /**
     * Data objects get equals and toString from their name, so restored copies compare equal to
     * the singleton.
     */
    @Parcelize
    data object General : ErrorData

    @Parcelize
    data object Connection : ErrorData

    @Parcelize
    data class Constraint(val constraint: ProfileConstraint) : ErrorData
}
