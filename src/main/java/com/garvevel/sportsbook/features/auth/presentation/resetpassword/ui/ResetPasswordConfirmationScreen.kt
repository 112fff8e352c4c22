/*
 * Renders the password-reset confirmation step, where the user types a verification code, can ask
 * for it to be resent, and submits it. State moves one way: the view model's state flow feeds the
 * field value, its error and the button flags. User actions go back through
 * verificationCodeChanged, verificationCodeValidate, resendCode and submit. The loading flag both
 * disables the input and drives the button's progress indicator, so the code can't be edited while
 * loading is true. Focus is cleared on the keyboard's Done action and before submit.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.features.auth.presentation.resetpassword.ResetPasswordConfirmationViewModel
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.hyperlink.SingleHyperlinkText
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.component.inputfield.UnderdogValidationSensitiveInputField
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * The model defaults to viewModel(), which resolves it from the nearest ViewModelStoreOwner, so
 * callers usually pass only the toolbar manager. Passing a model explicitly overrides that lookup.
 */
@Composable
fun ResetPasswordConfirmationScreen(
    toolbarManager: ToolbarManager,
    modifier: Modifier = Modifier,
    model: ResetPasswordConfirmationViewModel = viewModel(),
) {
    // Kept as a State and read through state.value in the content, so each read recomposes on new
    // emissions. Collection pauses while the lifecycle is below STARTED.
    val state = model.state.collectAsStateWithLifecycle()
    // Captured here so both the Done action and the submit click can clear focus.
    val focusManager = LocalFocusManager.current

    // Insets are not applied at this level, so the background covers the whole area, including the
    // system bar regions.
    Column(
        modifier = modifier
            .background(UnderdogTheme.colors.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the toolbar takes the top and side safe drawing insets, which keeps it clear of the status bar and
        // cutouts. The content column handles the bottom insets on its own.
        UnderdogToolbar(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)),
            toolbarManager = toolbarManager,
            showBackButton = true,
        )

        // Navigation bar and IME padding come before verticalScroll, so the scroll viewport
        // shrinks above the keyboard and the content can still be scrolled into view. The inner
        // padding comes after scrolling, so it scrolls along with the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .imePadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.forgot_password_screen_title),
                color = UnderdogTheme.colors.textPrimary,
                style = UnderdogTheme.typography.headline,
            )

            Text(
                text = stringResource(R.string.forgot_password_confirmation_screen_subtitle),
                color = UnderdogTheme.colors.textSecondary,
                style = UnderdogTheme.typography.body,
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Title and hint share one string resource. Edits go to verificationCodeChanged
                // through onChange and to verificationCodeValidate through onValueChange. The
                // error text comes from verificationCode.errorMessage in state. The field only
                // requests a password-type keyboard with a Done key.
                UnderdogValidationSensitiveInputField(
                    modifier = Modifier
                        .fillMaxWidth(),
                    title = stringResource(R.string.reset_your_password_screen_verification_code_hint),
                    hint = stringResource(R.string.reset_your_password_screen_verification_code_hint),
                    value = state.value.verificationCode.value,
                    enabled = !state.value.loading,
                    error = state.value.verificationCode.errorMessage,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                        }
                    ),
                    onChange = model::verificationCodeChanged,
                    onValueChange = model::verificationCodeValidate,
                )

                // The resend string serves as the linked text, the annotation and the tag alike. A
                // click calls resendCode and is not tied to loading or submitEnabled here.
                SingleHyperlinkText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.tfa_didnt_receive_code_desc),
                    style = UnderdogTheme.typography.caption.copy(
                        color = UnderdogTheme.colors.textSecondary
                    ),
                    hyperlink = UnderdogHyperlinkText(
                        linkedText = stringResource(R.string.tfa_resend_link),
                        annotation = stringResource(R.string.tfa_resend_link),
                        tag = stringResource(R.string.tfa_resend_link),
                        onClick = { model.resendCode() },
                    ),
                )
            }

            // Enablement follows submitEnabled from state, so the rules for when submission is
            // allowed live in the view model. Focus is cleared before submit is called.
            UnderdogButton(
                modifier = Modifier
                    .fillMaxWidth(),
                type = UnderdogButtonType.SECONDARY,
                label = stringResource(R.string.button_submit_title),
                enabled = state.value.submitEnabled,
                isLoading = state.value.loading,
                onClick = {
                    focusManager.clearFocus()
                    model.submit()
                }
            )
        }
    }
}
