/*
 * Renders a stateless screen for enrolling a phone number as a second sign-in factor. It has a
 * phone field with a send or resend control, a code entry with a submit button, a checkbox for
 * requesting the code on every sign-in, and footer links for "not now" and cancel. All screen
 * state is read from EnrollMfaState, and every user action is only reported through a callback, so
 * nothing on screen changes until the caller passes in updated state. The loading, enabled and
 * valid flags in the phone and code sub-states decide which controls accept input at each step.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.utils.removePlusPrefix
import com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.model.EnrollMfaState
import com.garvevel.sportsbook.features.auth.presentation.mfa.ui.MfaCodeEntry
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.checkbox.UnderdogCheckBox
import com.garvevel.sportsbook.ui.component.dialog.UnderdogDialog
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.component.hyperlink.HyperlinkTexts
import com.garvevel.sportsbook.ui.component.hyperlink.SingleHyperlinkText
import com.garvevel.sportsbook.ui.component.inputfield.MaskVisualTransformation
import com.garvevel.sportsbook.ui.component.inputfield.UnderdogValidationInputField
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Every callback defaults to a no-op, so a caller or preview can leave out any of them.
 * onVerificationCodeChange receives the code as a per-digit list, while onEnroll receives the
 * digits already joined into one string.
 */
@Composable
fun EnrollMfaScreen(
    modifier: Modifier,
    state: EnrollMfaState,
    onPhoneNumberChange: (text: String) -> Unit = {},
    onValidatePhoneNumber: (phoneNumber: String) -> Unit = {},
    onSendCode: () -> Unit = {},
    onResendCode: () -> Unit = {},
    onEnroll: (verificationCode: String) -> Unit = {},
    onRequestOnEverySignInChange: (checked: Boolean) -> Unit = {},
    onDismissResendDialog: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onNotNowClick: () -> Unit = {},
    onVerificationCodeChange: (codeValueList: List<String>) -> Unit = {},
) {
    // Used only by the keyboard Done action on the phone field, which clears focus instead of
    // moving to another field.
    val focusManager = LocalFocusManager.current
    // Remembered so the scroll position survives recomposition. The column scrolls so its
    // fixed-height content can still be reached when it is taller than the screen.
    val scrollState = rememberScrollState()

    // The dialog is shown for as long as the flag is set. Its button and its dismiss both go to
    // onDismissResendDialog, so the dialog closes only when the caller clears showResendCodeDialog.
    if (state.phoneNumberState.showResendCodeDialog) {
        UnderdogDialog(title = stringResource(id = R.string.tfa_badpin_locked_title),
            message = stringResource(id = R.string.tfa_badpin_locked_desc),
            primaryButtonText = stringResource(id = R.string.tfa_badpin_locked_btn),
            onPrimaryClick = onDismissResendDialog,
            onDismiss = onDismissResendDialog,
            )
    }

    // Modifier order matters here. safeDrawingPadding is applied outside the scroll, so the
    // scrolled content stays inside the safe drawing area. The horizontal padding is applied
    // inside the scroll, so it moves with the content.
    Column(
        modifier = modifier
            .safeDrawingPadding()
            .verticalScroll(scrollState)
            .padding(horizontal = 20.dp)
    ) {
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = stringResource(id = R.string.tfa_enroll_title),
            modifier = Modifier.fillMaxWidth(),
            color = UnderdogTheme.colors.primaryText,
            style = UnderdogTheme.typography.header
        )

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.tfa_enroll_secondary),
            modifier = Modifier.fillMaxWidth(),
            color = UnderdogTheme.colors.secondaryText,
            style = UnderdogTheme.typography.subheader
        )

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.tfa_method_desc),
            modifier = Modifier.fillMaxWidth(),
            color = UnderdogTheme.colors.primaryText,
            style = UnderdogTheme.typography.body
        )

        // let only gives the phone sub-state a short local name for this block.
        state.phoneNumberState.let { phoneNumberState ->
            Spacer(modifier = Modifier.height(16.dp))
            // The field is disabled while a send request is loading, so the number cannot change
            // mid-request. The mask pattern has 11 'X' placeholders, the same as maxLength, so the
            // longest accepted input has exactly one character for each placeholder.
            UnderdogValidationInputField(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.mfa_phone_number_title),
                hint = stringResource(id = R.string.mfa_phone_number_hint),
                value = phoneNumberState.fieldState.value.removePlusPrefix(),
                enabled = phoneNumberState.enabled && !phoneNumberState.loading,
                error = phoneNumberState.fieldState.errorMessage,
                visualTransformation = MaskVisualTransformation("+X-XXX-XXX-XXXX", 'X'),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                maxLength = 11,
                onValueChange = onValidatePhoneNumber,
                onChange = onPhoneNumberChange
            )

            Spacer(modifier = Modifier.height(16.dp))
            // Switches with an animation between the send button and the resend link, depending on
            // showSendCodeButton. Only one of the two is ever composed at a time.
            AnimatedContent(
                targetState = phoneNumberState.showSendCodeButton,
                modifier = Modifier.fillMaxWidth(),
                label = ""
            ) {
                if (it) {
                    // Enabled only when the number is valid and nothing is loading. For example,
                    // an invalid number or an in-flight send keeps it disabled, and isLoading
                    // shows progress in the meantime.
                    UnderdogButton(
                        modifier = Modifier.fillMaxWidth(),
                        type = UnderdogButtonType.TERTIARY,
                        label = stringResource(id = R.string.tfa_send_code_cta_button),
                        enabled = !phoneNumberState.loading && phoneNumberState.fieldState.valid,
                        isLoading = phoneNumberState.loading,
                        onClick = onSendCode
                    )
                } else {
                    val rawText = stringResource(id = R.string.tfa_didnt_receive_code_desc)
                    val linkText = stringResource(id = R.string.tfa_resend_link)
                    // The link has no enabled flag of its own, so the click handler checks loading
                    // itself and drops taps while a request is running. The same link string
                    // serves as the linked text, the annotation and the tag.
                    val button = UnderdogHyperlinkText(
                        linkedText = linkText,
                        annotation = linkText,
                        tag = linkText,
                        onClick = { if (!state.phoneNumberState.loading) onResendCode() }
                    )
                    SingleHyperlinkText(
                        modifier = Modifier.fillMaxWidth(),
                        text = rawText,
                        style = UnderdogTheme.typography.caption.copy(color = UnderdogTheme.colors.secondaryText),
                        hyperlink = button,
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.tfa_enter_code_cta),
            modifier = Modifier.fillMaxWidth(),
            color = UnderdogTheme.colors.primaryText,
            style = UnderdogTheme.typography.body
        )

        state.verificationCodeState.let { otp ->
            Spacer(modifier = Modifier.height(16.dp))
            // The digits come from the state as a list, and the error message is shown as the
            // entry's label. onDone is wired straight to onEnroll, so finishing the entry can
            // submit without pressing the button below.
            MfaCodeEntry(
                modifier = Modifier.fillMaxWidth(),
                codeValueList = otp.codeValueList,
                label = otp.errorMessage,
                enabled = otp.enabled,
                onDone = onEnroll,
                onVerifyCodeChange = onVerificationCodeChange
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 12.dp),
                    text = stringResource(id = R.string.settings_tfa_request_on_sign_in),
                    color = UnderdogTheme.colors.secondaryText,
                    style = UnderdogTheme.typography.caption
                )
                // The checkbox only reflects state.requestOnEverySignIn, and a toggle is reported
                // through the callback. It is disabled while the code section is disabled or
                // loading.
                UnderdogCheckBox(
                    modifier = Modifier.height(24.dp),
                    checked = state.requestOnEverySignIn,
                    enabled = otp.enabled && !otp.loading,
                    onCheckedChange = onRequestOnEverySignInChange
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            // Enabled only when the joined digits are exactly 6 characters long and nothing is
            // loading. For example, ["1","2","3","4","5",""] joins to "12345", which has length 5,
            // so the button stays disabled. The click handler joins the current code list again
            // and passes that string to onEnroll.
            UnderdogButton(
                modifier = Modifier.fillMaxWidth(),
                type = UnderdogButtonType.SECONDARY,
                label = stringResource(id = R.string.tfa_verification_send_cta),
                enabled = otp.codeValueList.joinToString("").length == 6 && !otp.loading,
                isLoading = otp.loading,
                onClick = { onEnroll(state.verificationCodeState.codeValueList.joinToString("")) }
            )
        }

        // The weighted spacer takes up any leftover height, pushing the footer links toward the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))

        // The cancel label is passed to the row string as a format argument, so the footer text is
        // built from three resources. Each link below uses its own label as its linked text,
        // annotation and tag.
        val rawText = stringResource(id = R.string.tfa_not_now_row, stringResource(id = R.string.tfa_cancel_button))
        val texts = listOf(
            UnderdogHyperlinkText(
                linkedText =stringResource(id = R.string.tfa_not_now_button),
                annotation = stringResource(id = R.string.tfa_not_now_button),
                tag = stringResource(id = R.string.tfa_not_now_button),
                onClick = { onNotNowClick() },
            ),
            UnderdogHyperlinkText(
                linkedText = stringResource(id = R.string.tfa_cancel_button),
                annotation = stringResource(id = R.string.tfa_cancel_button),
                tag = stringResource(id = R.string.tfa_cancel_button),
                onClick = { onCancelClick() },
            )
        )
        // Both links are drawn in one centered footnote line, and each click goes to its matching
        // callback.
        HyperlinkTexts(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            text = rawText,
            style = UnderdogTheme.typography.footnote.copy(
                color = UnderdogTheme.colors.secondaryText,
                textAlign = TextAlign.Center
            ),
            links = texts,
        )
    }
}
