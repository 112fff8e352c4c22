/*
 * Shows a dialog fragment whose content is written in Compose and hosted through
 * createComposeView, built from the resend-email title and message strings, an OK label and a
 * verification-email icon. It reads no arguments and keeps no state; its single OK button calls
 * navigateUp on the fragment.
 */
package com.garvevel.sportsbook.screens.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.dialog.UnderdogDialog
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.navigateUp

class ResendVerificationEmailDialog :
    DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        UnderdogDialog(
            title = stringResource(R.string.dialog_resend_email_title),
            message = stringResource(R.string.dialog_resend_email_message),
            primaryButtonText = stringResource(R.string.button_ok),
            icon = painterResource(R.drawable.ic_icon_verification_email),
            onPrimaryClick = this@ResendVerificationEmailDialog::navigateUp
        )
    }

}
