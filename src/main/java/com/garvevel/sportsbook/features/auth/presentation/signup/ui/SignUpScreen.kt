/*
 * Draws a stateless sign-up form. Every value it shows comes from the SignUpState passed in, and
 * every user action leaves through a callback, so text, errors, alerts and the loading spinner
 * change only when the caller supplies a new state. A fixed toolbar sits above a scrolling column
 * that holds a header, an optional alert, the username, password and email fields, a promo code
 * section, agreement links, a submit button and a sign-in line. The single loading flag disables
 * every input and is passed to the submit button, while allowSubmit alone decides whether submit
 * can be pressed.
 */
package com.garvevel.sportsbook.features.auth.presentation.signup.ui

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.features.auth.presentation.signup.component.PromoCodeSection
import com.garvevel.sportsbook.features.auth.presentation.signup.component.SignUpHeader
import com.garvevel.sportsbook.features.auth.presentation.signup.model.SignUpState
import com.garvevel.sportsbook.ui.component.alert.UnderdogAlert
import com.garvevel.sportsbook.ui.component.alert.UnderdogAlertType
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.hyperlink.HyperlinkTexts
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.component.inputfield.UnderdogValidationInputField
import com.garvevel.sportsbook.ui.component.inputfield.UnderdogValidationSensitiveInputField
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Only modifier, toolbarManager and onBackOutOfScreen lack defaults, so a preview or test can draw
 * the form with an empty SignUpState and no-op handlers. Each field's Change callback goes to the
 * field component's onChange slot and its Validate callback to onValueChange, so both must be
 * wired for that field to react.
 */
@Composable
fun SignUpScreen(
    modifier: Modifier,
    state: SignUpState = SignUpState(),
    toolbarManager: ToolbarManager,
    onUsernameChange: (String) -> Unit = {},
    onUsernameValidate: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onPasswordValidate: (String) -> Unit = {},
    onEmailChange: (String) -> Unit = {},
    onEmailValidate: (String) -> Unit = {},
    onPromoCodeChange: (String) -> Unit = {},
    onPromoCodeValidate: (String) -> Unit = {},
    onApplyBestPromoCode: () -> Unit = {},
    onOpenTermsOfUse: () -> Unit = {},
    onOpenPrivacyPolicy: () -> Unit = {},
    onSubmit: () -> Unit = {},
    // The form draws no help or support control, and back tracks abandonment through
    // onBackOutOfScreen, so these three are taken and not drawn.
    onOpenHelp: () -> Unit = {},
    onCallSupport: () -> Unit = {},
    onScreenAbandoned: () -> Unit = {},
    onBottomLinkClick: () -> Unit = {},
    onSignInClick: () -> Unit = {},
    onBackOutOfScreen: () -> Unit,
) {
    // Remembered across recompositions, so each keystroke that produces a new state and a redraw
    // keeps the current scroll position instead of jumping back to the top.
    val scrollState = rememberScrollState()
    // Read once here so the three Next key handlers below share one focus manager, each moving
    // focus Down to the next focusable element in layout order.
    val focusManager = LocalFocusManager.current

    // This outer column does not scroll, so the toolbar stays put while only the inner column
    // moves.
    Column(
        modifier = modifier
            .background(color = UnderdogTheme.colors.background, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // statusBarsPadding pushes the toolbar below the status bar inset, and the inner column
        // applies the bottom insets.
        UnderdogToolbar(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            showBackButton = true,
            // set back click event to parent, let parent handle on back click action
            onBack = onBackOutOfScreen,
            toolbarManager = toolbarManager
        )

        // Modifier order matters here. The navigation bar and keyboard insets are applied before
        // verticalScroll, so the scroll viewport shrinks when the keyboard opens and lower fields
        // can still be scrolled into view. The horizontal padding comes after, so it applies
        // inside the scrolled content. spacedBy puts 32 dp between each top-level block.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .imePadding()
                .verticalScroll(scrollState)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SignUpHeader(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.sign_up_form_title),
                subtitle = stringResource(R.string.sign_up_header_subtitle)
            )

            // Shown only while state.alert is non-null. It animates in and out with the theme's
            // enter and exit transitions.
            AnimatedVisibility(
                visible = state.alert != null,
                modifier = Modifier.fillMaxWidth(),
                enter = UnderdogTheme.animations.enter,
                exit = UnderdogTheme.animations.exit
            ) {
                // During the exit animation this content still composes after state.alert has
                // become null. The fallbacks then supply ERROR as the type and the unknown error
                // string as the text, because stringResource needs a real resource id. Clicking
                // the alert does nothing.
                UnderdogAlert(
                    modifier = Modifier.fillMaxWidth(),
                    alertType = state.alert?.type ?: UnderdogAlertType.ERROR,
                    text = stringResource(state.alert?.resId ?: R.string.unknown_error),
                    shape = UnderdogTheme.shapes.alert,
                    onClick = {},
                )
            }

            // Text field views
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Every input here is disabled while state.loading is true, so values cannot
                // change mid-request. Each field shows the errorMessage from its own slice of
                // state.
                UnderdogValidationInputField(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.username),
                    hint = stringResource(R.string.username),
                    value = state.usernameState.value,
                    enabled = !state.loading,
                    error = state.usernameState.errorMessage,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) }
                    ),
                    onChange = onUsernameChange,
                    onValueChange = onUsernameValidate
                )

                // Uses the sensitive variant of the field with KeyboardType.Password. Apart from
                // that, its wiring mirrors the username field.
                UnderdogValidationSensitiveInputField(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.password),
                    hint = stringResource(R.string.password),
                    value = state.passwordState.value,
                    enabled = !state.loading,
                    error = state.passwordState.errorMessage,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) }
                    ),
                    onChange = onPasswordChange,
                    onValueChange = onPasswordValidate
                )

                // Email also ends with ImeAction.Next rather than Done, so Next from here moves
                // focus out of the field group toward the promo code section below.
                UnderdogValidationInputField(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.email),
                    hint = stringResource(R.string.email),
                    value = state.emailState.value,
                    enabled = !state.loading,
                    error = state.emailState.errorMessage,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) }
                    ),
                    onChange = onEmailChange,
                    onValueChange = onEmailValidate
                )
            }

            // The promo section takes three separate hooks: onPromoCodeChange for edits,
            // onPromoCodeValidate for validation and onApplyBestPromoCode for its click. Like the
            // fields, it is disabled while loading.
            PromoCodeSection(
                modifier = Modifier.fillMaxWidth(),
                promoCode = state.promoCodeState.value,
                errorMessage = state.promoCodeState.errorMessage,
                enabled = !state.loading,
                onValueChange = onPromoCodeChange,
                onValidate = onPromoCodeValidate,
                onClick = onApplyBestPromoCode
            )

            // One string serves as the shown text, the annotation and the tag of the terms link. A
            // click is forwarded to onOpenTermsOfUse.
            val termsLink = UnderdogHyperlinkText(
                linkedText = stringResource(R.string.terms_of_service),
                annotation = stringResource(R.string.terms_of_service),
                tag = stringResource(R.string.terms_of_service),
                onClick = { onOpenTermsOfUse() }
            )
            // Built the same way as the terms link from the privacy_policy string, and forwards a
            // click to onOpenPrivacyPolicy.
            val privacyPolicyLink = UnderdogHyperlinkText(
                linkedText = stringResource(R.string.privacy_policy),
                annotation = stringResource(R.string.privacy_policy),
                tag = stringResource(R.string.privacy_policy),
                onClick = { onOpenPrivacyPolicy() }
            )
            // The agreement sentence is drawn centred in the link colour, with both links passed
            // in list order, terms first.
            HyperlinkTexts(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.sign_up_agreement),
                style = UnderdogTheme.typography.body.copy(
                    color = UnderdogTheme.colors.link,
                    textAlign = TextAlign.Center
                ),
                links = listOf(termsLink, privacyPolicyLink)
            )

            // Groups the submit button with the sign-in line at 16 dp spacing, tighter than the 32
            // dp between sections above.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Enabled purely by state.allowSubmit and handed state.loading as isLoading. The
                // screen does no check of its own before calling onSubmit, so any gating must be
                // reflected in the state.
                UnderdogButton(
                    modifier = Modifier.fillMaxWidth(),
                    type = UnderdogButtonType.SECONDARY,
                    label = stringResource(id = R.string.login),
                    isLoading = state.loading,
                    enabled = state.allowSubmit,
                    onClick = onSubmit
                )

                // Forwards a click on the sign_in text to onSignInClick.
                val signInLink = UnderdogHyperlinkText(
                    linkedText = stringResource(R.string.sign_in),
                    annotation = stringResource(R.string.sign_in),
                    tag = stringResource(R.string.sign_in),
                    onClick = { onSignInClick() }
                )
                // Links the underdog string and forwards its click to onBottomLinkClick.
                val bottomLink = UnderdogHyperlinkText(
                    linkedText = stringResource(R.string.underdog),
                    annotation = stringResource(R.string.underdog),
                    tag = stringResource(R.string.underdog),
                    onClick = { onBottomLinkClick() }
                )
                // already_have_account is formatted with the underdog string as its argument, so
                // the finished sentence contains the same text that bottomLink uses.
                // navigationBarsPadding and 16 dp of bottom padding keep this last line away from
                // the bottom edge.
                HyperlinkTexts(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(bottom = 16.dp),
                    text = stringResource(R.string.already_have_account, stringResource(R.string.underdog)),
                    style = UnderdogTheme.typography.body.copy(
                        color = UnderdogTheme.colors.link,
                        textAlign = TextAlign.Center
                    ),
                    links = listOf(signInLink, bottomLink)
                )
            }
        }
    }
}
