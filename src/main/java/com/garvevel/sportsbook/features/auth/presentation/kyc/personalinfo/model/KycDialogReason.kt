/*
 * Maps each KYC dialog reason to its title, subtitle, main button text, alternative button text
 * and a cancelable flag. The text getters are marked Composable and ReadOnlyComposable because
 * stringResource reads from the current composition. They can therefore only be read inside
 * composable code, while getCancelable is a plain function callable anywhere.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R

enum class KycDialogReason {
    VERIFY_ATTEMPTS_EXHAUSTED,
    COULD_NOT_VERIFY_DOCUMENTS,
    ALREADY_HAVE_AN_ACCOUNT,
    VERIFY_REJECTED;

    /**
     * Returns the same string for every reason, unlike the other getters.
     */
    val alternativeButtonText: String
        @Composable
        @ReadOnlyComposable
        get() {
            return stringResource(id = R.string.kyc_dialog_alternative_button)
        }

    val buttonText: String
        @Composable
        @ReadOnlyComposable
        get() {
            // The when has no else branch, so adding a reason breaks compilation until it has a
            // label here and in the other getters.
            return when (this) {
                VERIFY_ATTEMPTS_EXHAUSTED -> stringResource(id = R.string.text_customer_service)
                COULD_NOT_VERIFY_DOCUMENTS -> stringResource(id = R.string.text_try_other)
                ALREADY_HAVE_AN_ACCOUNT -> stringResource(id = R.string.kyc_reg_title_login)
                VERIFY_REJECTED -> stringResource(id = R.string.title_ok)
            }
        }

    /**
     * True for VERIFY_ATTEMPTS_EXHAUSTED and COULD_NOT_VERIFY_DOCUMENTS, false for
     * ALREADY_HAVE_AN_ACCOUNT and VERIFY_REJECTED.
     */
    fun getCancelable():Boolean {
        return when (this) {
            VERIFY_ATTEMPTS_EXHAUSTED -> true
            COULD_NOT_VERIFY_DOCUMENTS -> true
            ALREADY_HAVE_AN_ACCOUNT -> false
            VERIFY_REJECTED -> false
        }
    }

    val subtitle: String
        @Composable
        @ReadOnlyComposable
        get() {
            return when (this) {
                VERIFY_ATTEMPTS_EXHAUSTED -> stringResource(id = R.string.text_verify_attempts_exhausted)
                COULD_NOT_VERIFY_DOCUMENTS -> stringResource(id = R.string.text_verify_rejected)
                ALREADY_HAVE_AN_ACCOUNT -> stringResource(id = R.string.text_verify_already_have_account)
                VERIFY_REJECTED -> stringResource(id = R.string.text_verify_repeat_attempt)
            }
        }

    val title: String
        @Composable
        @ReadOnlyComposable
        get() {
            return when (this) {
                // The first two reasons share this title, so only their subtitle and button text
                // tell them apart.
                VERIFY_ATTEMPTS_EXHAUSTED -> stringResource(id = R.string.text_verify_try_didnt_work)
                COULD_NOT_VERIFY_DOCUMENTS -> stringResource(id = R.string.text_verify_try_didnt_work)
                ALREADY_HAVE_AN_ACCOUNT -> stringResource(id = R.string.text_verify_already_have_account_title)
                VERIFY_REJECTED -> stringResource(id = R.string.text_verify_rejected_title)
            }
        }
}
