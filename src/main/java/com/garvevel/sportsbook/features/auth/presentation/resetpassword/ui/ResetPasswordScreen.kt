/*
 * Shows the form for choosing a new password and wires it to ResetPasswordViewModel. The screen
 * renders the view model's state flow and sends every edit, validation request and button press
 * back through the view model's methods, so it keeps no form data of its own. A one-time effect
 * listens on the view model's event channel and calls onSuccess when a Success event arrives. The
 * password rules listed above the fields are fixed text, and the fields and button are enabled or
 * disabled from the loading flag and isResetEnabled in the state.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.features.auth.presentation.resetpassword.ResetPasswordViewModel
import com.garvevel.sportsbook.features.auth.presentation.resetpassword.component.ResetPasswordCriterion
import com.garvevel.sportsbook.features.auth.presentation.resetpassword.model.ResetPasswordUiEvent
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.inputfield.UnderdogValidationSensitiveInputField
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * By default the view model comes from viewModel(), which scopes it to the nearest
 * ViewModelStoreOwner, so it survives recomposition and configuration changes. toolbarManager has
 * no default and must be passed in.
 */
@Composable
fun ResetPasswordScreen(
    modifier: Modifier = Modifier,
    model: ResetPasswordViewModel = viewModel(),
    toolbarManager: ToolbarManager,
    onSuccess: () -> Unit = {},
) {
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // Collection pauses while the lifecycle is below STARTED, and every state change recomposes
    // the form below.
    val state by model.state.collectAsStateWithLifecycle()

    val owner = LocalLifecycleOwner.current
    // The Unit key starts the effect once when the screen enters composition, so owner and
    // onSuccess are the values from that first composition.
    LaunchedEffect(Unit) {
        // The job runs in the effect's scope, so leaving composition cancels it.
        launch {
            // receiveAsFlow lets each event be taken by only one collector, and unlike
            // consumeAsFlow it can be collected again, which flowWithLifecycle needs because it
            // cancels and restarts collection as the lifecycle moves below and back above STARTED.
            // Events are not received while collection is paused.
            model.channel
                .receiveAsFlow()
                .flowWithLifecycle(owner.lifecycle)
                .collect {
                    // Success is the only event type handled here.
                    when (it) {
                        is ResetPasswordUiEvent.Success -> onSuccess()
                    }
                }
        }
    }

    // The caller's modifier comes first and the theme background is chained after it.
    Column(
        modifier = modifier.then(
            Modifier
                .background(color = UnderdogTheme.colors.background)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // statusBarsPadding keeps the toolbar below the system status bar.
        UnderdogToolbar(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            showBackButton = true,
            toolbarManager = toolbarManager
        )

        // The inset paddings come before verticalScroll, so the scroll area ends above the
        // navigation bar and the keyboard. The padding after it is applied inside the scrolled
        // content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .imePadding()
                .verticalScroll(scrollState)
                .padding(horizontal = 20.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(R.string.reset_password_description),
                color = UnderdogTheme.colors.textPrimary,
                style = UnderdogTheme.typography.body,
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The five criteria are static and share one secondary caption style. They do not
                // reflect whether the typed password meets them.
                ResetPasswordCriterion(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.password_criterion_min_length),
                    style = UnderdogTheme.typography.caption
                        .copy(
                            color = UnderdogTheme.colors.textSecondary
                        )
                )

                ResetPasswordCriterion(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.password_criterion_max_length),
                    style = UnderdogTheme.typography.caption
                        .copy(
                            color = UnderdogTheme.colors.textSecondary
                        )
                )

                ResetPasswordCriterion(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.password_criterion_upper_case),
                    style = UnderdogTheme.typography.caption
                        .copy(
                            color = UnderdogTheme.colors.textSecondary
                        )
                )

                ResetPasswordCriterion(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.password_criterion_lower_case),
                    style = UnderdogTheme.typography.caption
                        .copy(
                            color = UnderdogTheme.colors.textSecondary
                        )
                )

                ResetPasswordCriterion(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.password_criterion_number),
                    style = UnderdogTheme.typography.caption
                        .copy(
                            color = UnderdogTheme.colors.textSecondary
                        )
                )
            }

            // Both fields are disabled while a request is loading. onChange and onValueChange go
            // to different view model methods, one recording the edit and one running validation.
            // The error shown comes from the state's errorMessage.
            UnderdogValidationSensitiveInputField(
                modifier = Modifier
                    .fillMaxWidth(),
                title = stringResource(id = R.string.new_password),
                hint = stringResource(id = R.string.new_password),
                value = state.newPassword.value,
                enabled = !state.loading,
                error = state.newPassword.errorMessage,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                onChange = model::newPasswordChanged,
                onValueChange = model::newPasswordValidate
            )

            UnderdogValidationSensitiveInputField(
                modifier = Modifier
                    .fillMaxWidth(),
                title = stringResource(id = R.string.repeat_password),
                hint = stringResource(id = R.string.repeat_password),
                value = state.confirmPassword.value,
                enabled = !state.loading,
                error = state.confirmPassword.errorMessage,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                onChange = model::confirmPasswordChanged,
                onValueChange = model::confirmPasswordValidate
            )

            // Whether the button is enabled comes from state.isResetEnabled, while isLoading shows
            // the loading state. A click calls resetPassword, and any success comes back through
            // the channel collected above.
            UnderdogButton(
                modifier = Modifier
                    .fillMaxWidth(),
                type = UnderdogButtonType.SECONDARY,
                label = stringResource(id = R.string.reset_password_button_title),
                enabled = state.isResetEnabled,
                isLoading = state.loading,
                onClick = model::resetPassword
            )
        }
    }
}
