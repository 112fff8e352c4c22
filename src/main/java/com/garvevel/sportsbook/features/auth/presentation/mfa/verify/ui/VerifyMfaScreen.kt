/*
 * This stateless composable draws the SMS verification screen from a VerifyMfaState and reports
 * every user action through callbacks. The code entry always shows the codeValueList held in
 * state. Edits sent through onCodeChange appear only once the caller writes the new list back into
 * state. A code is submitted through onSubmitCode in two ways: from the entry's done action, or
 * from the continue button. The resend dialog follows showResendDialog directly, so the caller
 * controls when it shows and hides.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.verify.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.features.auth.presentation.mfa.ui.MfaCodeEntry
import com.garvevel.sportsbook.features.auth.presentation.mfa.verify.model.VerifyMfaState
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.dialog.UnderdogDialog
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
internal fun VerifyMfaScreen(
    modifier: Modifier,
    state: VerifyMfaState,
    onCodeChange: (List<String>) -> Unit,
    onResendClick: () -> Unit,
    onDismissDialog: () -> Unit,
    onSubmitCode: (String) -> Unit,
) {

    // Both the primary button and the dismiss request call onDismissDialog. Nothing here hides the
    // dialog, so it stays visible until the caller sets showResendDialog to false.
    if (state.showResendDialog) {
        UnderdogDialog(
            title = stringResource(R.string.verify_mfa_resend_code_dialog_title),
            message = stringResource(R.string.verify_mfa_msg_verification_code_sent),
            primaryButtonText = stringResource(R.string.got_it),
            onPrimaryClick = { onDismissDialog() },
            onDismiss = { onDismissDialog() }
        )
    }

    // background is applied before systemBarsPadding, so the colour still fills the inset area
    // behind the status and navigation bars. Only the content is pushed inward.
    Column(
        modifier = modifier
            .background(UnderdogTheme.colors.background)
            .systemBarsPadding(),
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // last4DigitsPhone fills the resource's format argument. The phone suffix shown here
        // therefore comes only from state.
        Text(
            text = stringResource(
                R.string.verify_mfa_screen_description_label,
                state.last4DigitsPhone
            ),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = UnderdogTheme.colors.primaryText,
            style = UnderdogTheme.typography.title,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.padding(horizontal = 20.dp),
        ) {
            Text(
                text = stringResource(R.string.verify_mfa_msg_no_sms_code),
                color = UnderdogTheme.colors.secondaryText,
                style = UnderdogTheme.typography.body
            )
            Spacer(modifier = Modifier.size(4.dp))
            // Only this text is clickable, not the whole row. Each tap calls onResendClick,
            // whatever the value of isLoading.
            Text(
                text = stringResource(R.string.verify_mfa_msg_resend_code),
                modifier = Modifier.clickable(onClick = { onResendClick() }),
                color = UnderdogTheme.colors.accent,
                style = UnderdogTheme.typography.body
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // errorMessage is shown through the entry's label parameter. onDone goes straight to
        // onSubmitCode, so the 6-character check made for the button below does not guard that
        // path.
        MfaCodeEntry(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            codeValueList = state.codeValueList,
            label = state.errorMessage,
            onVerifyCodeChange = onCodeChange,
            onDone = onSubmitCode
        )

        // Enabled only when the joined pieces total exactly 6 characters, e.g. six one-character
        // entries. Its click passes that joined code to onSubmitCode.
        UnderdogButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            type = UnderdogButtonType.SECONDARY,
            label = stringResource(R.string.continue_button),
            enabled = state.codeValueList.joinToString("").length == 6,
            isLoading = state.isLoading,
            onClick = {
                onSubmitCode(state.codeValueList.joinToString(""))
            }
        )
    }
}
