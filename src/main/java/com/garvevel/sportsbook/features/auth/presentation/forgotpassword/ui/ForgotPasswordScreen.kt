/*
 * Renders the forgot-password form (a toolbar, a title, a description, an email field, a send
 * button and a footer of legal links) from the view model's state. Typing and the send button call
 * into the view model, and the view model returns a new state to redraw. One-off events arrive
 * separately on a channel, and only a Success event is acted on, by calling onSuccess. The footer
 * links and the back button pass their actions straight to the caller's callbacks.
 */
package com.garvevel.sportsbook.features.auth.presentation.forgotpassword.ui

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.features.auth.presentation.emailsent.ui.ActionClickHandler
import com.garvevel.sportsbook.features.auth.presentation.forgotpassword.ForgotPasswordViewModel
import com.garvevel.sportsbook.features.auth.presentation.forgotpassword.model.ForgotPasswordUiEvent
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.hyperlink.HyperlinkTexts
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.component.inputfield.UnderdogValidationInputField
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The caller must supply modifier and toolbarManager. The default model comes from viewModel(), so
 * it is scoped to the nearest ViewModelStoreOwner and survives recomposition and configuration
 * changes.
 */
@Composable
fun ForgotPasswordScreen(
    modifier: Modifier,
    model: ForgotPasswordViewModel = viewModel(),
    toolbarManager: ToolbarManager,
    onBack: () -> Unit = {},
    onSuccess: () -> Unit = {},
    onSecondLinkClick: () -> Unit = {},
    onFirstLinkClick: () -> Unit = {},
    ) {
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // Reading state.value below subscribes this composable, so any new state from the view model
    // recomposes the form. Collection pauses while the lifecycle is below STARTED.
    val state = model.state.collectAsStateWithLifecycle()
    // Each event received from the channel goes to one collector only, so it is handled once.
    // Cancelling the lifecycle-bound collection does not close the channel.
    val events = model.channel.receiveAsFlow()
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnSuccess = rememberUpdatedState(onSuccess)

    // One-off UI events are only handled while the screen is at least started
    LaunchedEffect(Unit) {
        // This collector runs in the effect's scope, so it is cancelled when this composable
        // leaves composition.
        launch {
            // Collection is cancelled when the lifecycle falls below STARTED and restarts when it
            // returns, so onSuccess never fires while the screen is stopped. Events other than
            // Success are consumed and ignored.
            events.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { event ->
                when (event) {
                    is ForgotPasswordUiEvent.Success -> {
                        // The effect is keyed on Unit and runs once, so the latest onSuccess is
                        // read through an updated state.
                        currentOnSuccess.value()
                    }
                    else -> Unit
                }
            }
        }
    }

    // The inner form has weight(1f), so it takes all height left over by the toolbar and the
    // footer. This keeps the legal text pinned at the bottom however short the form is.
    Column(
        modifier = modifier.background(UnderdogTheme.colors.background, shape = RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UnderdogToolbar(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            showBackButton = true,
            onBack = onBack,
            toolbarManager = toolbarManager,
        )

        // imePadding comes before verticalScroll, so the keyboard shrinks the scrollable viewport
        // and the field can scroll above it. The padding comes after, so it scrolls with the
        // content instead of insetting the viewport.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f).imePadding().verticalScroll(scrollState).padding(horizontal = 20.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                stringResource(R.string.forgot_password_title),
                color = UnderdogTheme.colors.textPrimary,
                style = UnderdogTheme.typography.title
            )
            Text(
                stringResource(R.string.forgot_password_description),
                color = UnderdogTheme.colors.textSecondary,
                style = UnderdogTheme.typography.body
            )
            // Each edit goes to both emailChanged and validateEmail, and the error text comes from
            // the resulting email state. The field is locked while a request is loading. The Done
            // key only hides the keyboard and does not send.
            UnderdogValidationInputField(
                modifier = Modifier.fillMaxWidth(),
                hint = stringResource(R.string.email_label),
                title = stringResource(R.string.email_label),
                value = state.value.email.value,
                onChange = model::emailChanged,
                onValueChange = model::validateEmail,
                enabled = !state.value.loading,
                error = state.value.email.errorMessage,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            )

            // Clearing focus first dismisses the keyboard before the request starts. Enabled and
            // loading are read separately from state, so the button can show progress while
            // sendEnabled decides whether it is clickable.
            UnderdogButton(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.send_link),
                type = UnderdogButtonType.SECONDARY,
                enabled = state.value.sendEnabled,
                isLoading = state.value.loading,
                onClick = {
                    focusManager.clearFocus()
                    model.sendLink()
                }
            )
        }

        // Each link uses one string as its text, annotation and tag. The click handler is
        // remembered per callback, so a new ActionClickHandler is built only when the caller
        // passes a different lambda.
        val legalLinks = listOf(
            UnderdogHyperlinkText(
                linkedText = stringResource(R.string.sign_up_link),
                annotation = stringResource(R.string.sign_up_link),
                tag = stringResource(R.string.sign_up_link),
                onClick = remember(onFirstLinkClick) { ActionClickHandler(onFirstLinkClick, 7) }
            ),
            UnderdogHyperlinkText(
                linkedText = stringResource(R.string.legal_link),
                annotation = stringResource(R.string.legal_link),
                tag = stringResource(R.string.legal_link),
                onClick = remember(onSecondLinkClick) { ActionClickHandler(onSecondLinkClick, 7) }
            ),
        )
        // The legal_link string is inserted into legal_text, so the linked phrase appears inside
        // the sentence. navigationBarsPadding keeps the footer above the system navigation bar.
        HyperlinkTexts(
            text = stringResource(R.string.legal_text, stringResource(R.string.legal_link)),
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 20.dp),
            style = UnderdogTheme.typography.caption.copy(
                color = UnderdogTheme.colors.textSecondary,
                textAlign = TextAlign.Center
            ),
            links = legalLinks
        )
    }
}
