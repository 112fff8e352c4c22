/*
 * Renders the sign-in form entirely from SignInState. A toolbar stays fixed at the top, and a
 * scrolling column below it holds the logo, the title, an animated error alert, the email and
 * password fields, the forgot-password link, an optional biometrics switch, the continue button
 * and the create-account button. No edit, toggle or click changes anything here directly: each is
 * passed to a caller callback, and the field, switch or alert only changes once the caller
 * supplies a new SignInState. state.loading disables both fields and the switch and drives the
 * continue spinner, while state.isSignInEnabled alone decides whether continue is enabled.
 */
package com.garvevel.sportsbook.features.auth.presentation.signin.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.features.auth.presentation.emailsent.ui.ActionClickHandler
import com.garvevel.sportsbook.features.auth.presentation.forgotpassword.ui.KeyboardActionHandler
import com.garvevel.sportsbook.features.auth.presentation.signin.model.SignInState
import com.garvevel.sportsbook.ui.component.alert.UnderdogAlert
import com.garvevel.sportsbook.ui.component.alert.UnderdogAlertType
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.hyperlink.SingleHyperlinkText
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.component.inputfield.UnderdogValidationInputField
import com.garvevel.sportsbook.ui.component.inputfield.UnderdogValidationSensitiveInputField
import com.garvevel.sportsbook.ui.component.switch_.UnderdogSwitch
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * A stateless sign-in form. Everything shown is read from state, and every event goes out through
 * a callback. onUsernameChanged and onPasswordChanged receive email and password edits, onEnableBiometricsChanged the switch value.
 * onForgotPassword is the forgot-password link, onContinue the continue button, onCreateAccount the
 * create-account button, and onContactSupport is handed to the error links.
 */
@Composable
fun SignInScreen(
    modifier: Modifier,
    state: SignInState,
    toolbarManager: ToolbarManager,
    onForgotPassword: () -> Unit,
    onCreateAccount: () -> Unit,
    onContinue: () -> Unit,
    onUsernameChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onEnableBiometricsChanged: (Boolean) -> Unit,
    onContactSupport: () -> Unit
) {

    /*
     * Defines
     *
     * */
    val scrollState = rememberScrollState()
    // The focus manager is read once at the top of the composable and shared by both fields'
    // keyboard handlers, so the email field's Next action and the password field's Done action act
    // on the same focus owner.
    val focusManager = LocalFocusManager.current

    /*
     * Body
     *
     * */
    Column(
        modifier = modifier
            .background(UnderdogTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        /*
         * Header
         *
         * */
        UnderdogToolbar(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            toolbarManager = toolbarManager
        )

        /*
         * Content
         *
         * */
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .imePadding()
                .verticalScroll(
                    state = scrollState
                )
                .padding(
                    horizontal = 20.dp,
                    vertical = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // logo section
            Image(
                painter = painterResource(R.drawable.img_login_logo),
                contentDescription = "logo",
                modifier = Modifier
                    .padding(10.dp)
            )

            // The title gets 16 dp of top padding, and the image above it has 10 dp of padding of
            // its own, so the gap between logo and title is 26 dp.
            Text(
                text = stringResource(R.string.form_title_sign_in),
                modifier = Modifier
                    .padding(
                        top = 16.dp
                    ),
                color = UnderdogTheme.colors.textPrimary,
                style = UnderdogTheme.typography.title
            )

            // This is a fixed 48 dp gap between the title and the form. With no error, the email
            // field follows it directly. When an error appears, the alert is inserted right after
            // this gap and pushes the fields down instead of shifting the header.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
            )

            // Only whether state.error is non-null decides visibility, and the enter and exit
            // transitions come from the theme. AnimatedVisibility keeps composing its content
            // until the exit transition ends, so the block below still runs while state.error is
            // already null.
            AnimatedVisibility(
                visible = state.error != null,
                modifier = Modifier
                    .fillMaxWidth(),
                enter = UnderdogTheme.animations.enter,
                exit = UnderdogTheme.animations.exit

            ) {

                /*
                 * Defines
                 *
                 * */
                val message = remember {
                    // Because this is remembered inside the animated content, it survives
                    // recompositions while the alert is shown or fading out. It is discarded once
                    // the content leaves composition after the exit finishes.
                    mutableStateOf("")
                }

                // keep the last error message so it stays visible while the alert animates out
                val errorMessage = state.error?.message
                // The cached text is replaced only when the current error carries a message.
                // Examples: if error "A" is followed by error "B", the alert switches to "B". If
                // error "A" is followed by a non-null error whose message is null, the alert keeps
                // showing "A".
                if (errorMessage != null) {
                    // Writing state during composition is tolerated here because mutableStateOf
                    // compares values structurally by default. Assigning the same string again on
                    // a later recomposition therefore triggers no further recomposition.
                    message.value = errorMessage
                }

                /*
                 * View
                 *
                 * */
                SelectionContainer {
                    // The SelectionContainer lets the user select and copy the alert text. The
                    // link items are rebuilt on each pass: links() may return null or contain null
                    // entries. Null entries are filtered out, and a null error or null list gives
                    // an empty list. So during the exit animation the links disappear while the
                    // cached text stays.
                    UnderdogAlert(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = 0.dp,
                                bottom = 16.dp
                            ),
                        alertType = UnderdogAlertType.ERROR,
                        text = message.value,
                        items = state.error?.links(
                            remember(onContactSupport) {
                                // Keyed on onContactSupport, so a new handler is built only when the
                                // callback instance changes, not on every recomposition of the
                                // alert.
                                ActionClickHandler(onContactSupport, 7)
                            }
                        )?.filterNotNull() ?: emptyList(),
                        shape = UnderdogTheme.shapes.alert,
                        enabled = false
                    )
                }
            }

            // input fields
            UnderdogValidationInputField(
                modifier = Modifier
                    .fillMaxWidth(),

                // configuration
                title = stringResource(R.string.form_title_email),
                hint = stringResource(R.string.form_title_email),

                // ui events
                value = state.username.value,
                enabled = !state.loading,

                // validation failure
                error = state.username.errorMessage,

                // keyboard config
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = KeyboardActionHandler(focusManager, 5)
                ),

                // handlers
                onChange = onUsernameChanged
            )

            // This field mirrors the email field but uses the sensitive input component, a
            // Password keyboard and the Done IME action. Its value and validation message both
            // come from state.password, so an error line appears only when that state carries an
            // errorMessage.
            UnderdogValidationSensitiveInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 16.dp
                    ),

                // configuration
                title = stringResource(R.string.form_title_password),
                hint = stringResource(R.string.form_title_password),

                // ui events
                value = state.password.value,
                enabled = !state.loading,

                // validation failure
                error = state.password.errorMessage,

                // keyboard config
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = KeyboardActionHandler(focusManager, 6)
                ),

                // handlers
                onChange = onPasswordChanged
            )

            // The same string resource is used for the full text, the linked text, the annotation
            // and the tag, so the whole visible text is the link. No loading flag is passed to it,
            // unlike the input fields above.
            SingleHyperlinkText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 4.dp
                    ),
                text = stringResource(R.string.form_title_forgot_password),
                style = UnderdogTheme.typography.body,
                hyperlink = UnderdogHyperlinkText(
                    linkedText = stringResource(R.string.form_title_forgot_password),
                    annotation = stringResource(R.string.form_title_forgot_password),
                    tag = stringResource(R.string.form_title_forgot_password),
                    onClick = remember(onForgotPassword) {
                        // Keyed on onForgotPassword, for the same reason as the contact-support handler: it
                        // avoids a new click handler on each recomposition.
                        ActionClickHandler(onForgotPassword, 7)
                    }
                )
            )

            // divider
            Divider(
                modifier = Modifier
                    .padding(
                        vertical = 16.dp
                    ),
                color = UnderdogTheme.colors.divider,
                thickness = 1.dp
            )

            // biometrics toggle
            if (state.biometricsState.available) {

                /*
                 * View
                 *
                 * */
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The label takes all remaining row width through weight with fill = true.
                    // This keeps the switch at its natural size at the end of the row, and a long
                    // label wraps instead of pushing the switch off screen. The whole row is
                    // composed only when state.biometricsState.available is true.
                    Text(
                        modifier = Modifier
                            .weight(
                                weight = 1.0f,
                                fill = true
                            ),
                        text = stringResource(R.string.display_remember_password),
                        color = UnderdogTheme.colors.textSecondary,
                        style = UnderdogTheme.typography.body
                    )
                    // Disabled while loading. The new value is reported through onEnableBiometricsChanged, and the
                    // shown position always comes from state.biometrics.enabled.
                    UnderdogSwitch(
                        checked = state.biometricsState.enabled,
                        enabled = !state.loading,
                        onCheckedChange = onEnableBiometricsChanged
                    )
                }
            }

            // Enablement comes only from state.isSignInEnabled, and isLoading only changes how the
            // button is drawn. Whether presses are blocked during loading therefore depends on how
            // the state computes isSignInEnabled. The click reads no field values: the caller
            // already holds them through the change callbacks.
            UnderdogButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 16.dp
                    ),

                // form type
                type = UnderdogButtonType.PRIMARY,

                // view states
                label = stringResource(R.string.form_title_continue),
                enabled = state.isSignInEnabled,
                isLoading = state.loading,

                // handlers
                onClick = onContinue
            )

            // divider
            Divider(
                modifier = Modifier
                    .padding(
                        vertical = 16.dp
                    ),
                color = UnderdogTheme.colors.divider,
                thickness = 1.dp
            )

            // The prompt gets 8 dp of top padding on top of the divider's 16 dp of vertical
            // padding, which spaces it from the continue section.
            Text(
                modifier = Modifier
                    .padding(
                        top = 8.dp
                    ),
                text = stringResource(R.string.display_no_account),
                color = UnderdogTheme.colors.textSecondary,
                style = UnderdogTheme.typography.body
            )

            // The create-account button uses the ghost style. Unlike continue, it receives neither
            // enabled nor isLoading, so its appearance and clickability do not follow
            // state.loading and rely on the button component's defaults.
            UnderdogButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 8.dp
                    ),

                // form type
                type = UnderdogButtonType.GHOST,

                // view states
                label = stringResource(R.string.display_create_an_account),

                // handlers
                onClick = onCreateAccount
            )

        }
    }
}
