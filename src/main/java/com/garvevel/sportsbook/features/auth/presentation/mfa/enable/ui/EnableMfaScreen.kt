/*
 * Draws the screen for entering a verification code to turn on MFA, purely from an EnableMfaState
 * and caller-supplied callbacks, with no state of its own. Code edits leave through onCodeChanged,
 * and the caller must feed the new list back through state before the entry and the Continue
 * button reflect them. Verification starts from either the code entry's onDone or the Continue
 * button, and both go to verifyCode. Resending, the checkbox and closing the dialog are likewise
 * handed to the caller.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enable.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.features.auth.presentation.mfa.enable.model.EnableMfaState
import com.garvevel.sportsbook.features.auth.presentation.mfa.ui.MfaCodeEntry
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.checkbox.UnderdogCheckBox
import com.garvevel.sportsbook.ui.component.dialog.UnderdogDialog
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
internal fun EnableMfaScreen(
    state: EnableMfaState,
    verifyCode: (code: String) -> Unit,
    sendAgain: () -> Unit,
    dismissDialog: () -> Unit,
    onCheckedChange: (isChecked: Boolean) -> Unit,
    onCodeChanged: (codeValueList: List<String>) -> Unit
) {
    // Emitted alongside the column whenever the flag is set; OK and outside dismissal both just
    // call dismissDialog, so the dialog stays up until the caller clears showResendDialog in the
    // state.
    if (state.showResendDialog) {
        UnderdogDialog(
            title = stringResource(id = R.string.more_security),
            message = stringResource(id = R.string.new_code_dialog_text),
            primaryButtonText = stringResource(id = R.string.label_ok),
            onPrimaryClick = { dismissDialog() },
            onDismiss = { dismissDialog() }
        )
    }

    // Applying safeDrawingPadding after background lets the background fill edge to edge while the
    // content stays clear of system bars and cutouts.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = UnderdogTheme.colors.background)
            .safeDrawingPadding()
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            stringResource(id = R.string.enter_verification_code),
            style = UnderdogTheme.typography.heading,
            color = UnderdogTheme.colors.textPrimary,
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.enable_mfa_text, state.last4DigitsPhone),
            color = UnderdogTheme.colors.textSecondary,
            style = UnderdogTheme.typography.body,
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        Spacer(modifier = Modifier.height(24.dp))
        // weight(1f) gives the entry all the height left after the fixed rows, which pushes the
        // checkbox row, button and resend link to the bottom. The current error message is passed
        // in as its label, and its onDone goes straight to verifyCode.
        MfaCodeEntry(
            modifier = Modifier
                .weight(1.0f)
                .padding(horizontal = 20.dp),
            codeValueList = state.codeValueList,
            label = state.errorMessage,
            onDone = verifyCode,
            onVerifyCodeChange = onCodeChanged
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                modifier = Modifier
                    .weight(1.0f, fill = true)
                    .padding(end = 12.dp),
                text = stringResource(id = R.string.request_mfa),
                color = UnderdogTheme.colors.textSecondary,
                style = UnderdogTheme.typography.caption
            )
            // The tick comes only from requestOnEverySignIn, so it moves only once onCheckedChange
            // leads to a new state; the box is locked while isLoading is true.
            UnderdogCheckBox(
                modifier = Modifier.size(24.dp),
                checked = state.requestOnEverySignIn,
                onCheckedChange = onCheckedChange,
                enabled = state.isLoading.not()
            )
        }
        // Enabled only when the joined entries total exactly six characters, which counts
        // characters rather than list entries: five single-digit entries join to length 5 and keep
        // it disabled. Clicking sends that same joined string to verifyCode.
        UnderdogButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp),
            type = UnderdogButtonType.SECONDARY,
            label = stringResource(id = R.string.continue_button),
            enabled = state.codeValueList.joinToString("").length == 6,
            isLoading = state.isLoading,
            onClick = { verifyCode(state.codeValueList.joinToString("")) }
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.padding(horizontal = 20.dp)
        ) {
            Text(
                text = stringResource(id = R.string.label_havent_received_code),
                color = UnderdogTheme.colors.textSecondary,
                style = UnderdogTheme.typography.caption
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Tapping this text calls sendAgain, and it stays clickable whatever isLoading is.
            Text(
                text = stringResource(id = R.string.label_send_new_code),
                style = UnderdogTheme.typography.caption,
                color = UnderdogTheme.colors.textLink,
                modifier = Modifier.clickable { sendAgain() }
            )
        }
    }
}
