/*
 * Lays out the email-sent screen as one full-background column of three parts: a back arrow at the
 * top right, a full-screen alert with a mail icon and a Done button, and a centered footer with
 * two tappable phrases. The screen keeps no state and every action goes out through the four
 * callbacks. Each callback defaults to a no-op, so the preview can render with only a modifier.
 */
package com.garvevel.sportsbook.features.auth.presentation.emailsent.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlert
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlertType
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.hyperlink.HyperlinkTexts
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * text is extra copy placed under the alert's fixed message, separated by a blank line only when
 * it is non-empty. For example, "Check spam" gives the secondary string, a blank line, then "Check
 * spam", while "" adds nothing.
 */
@Composable
fun emailSentScreen(
    modifier: Modifier,
    text: String = "",
    onPrimaryClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onSecondLinkClick: () -> Unit = {},
    onFirstLinkClick: () -> Unit = {},
) {
    Column(
        modifier = modifier.background(
            color = UnderdogTheme.colors.background,
            shape = RectangleShape,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The status-bar inset is applied before the 16dp padding, so the arrow keeps a 16dp gap
        // below the status bar and from the end edge.
        IconButton(
            onClick = onBackClick,
            modifier = Modifier
                .align(Alignment.End)
                .statusBarsPadding()
                .padding(16.dp),
            content = {
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_left),
                    contentDescription = stringResource(id = R.string.back_uppercase)
                )
            }
        )
        // weight(1f) gives the alert all the height left after the arrow and the footer are
        // measured, which pushes the footer to the bottom. The alert's own Done button calls
        // onPrimaryClick.
        UnderdogFullScreenAlert(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .weight(weight = 1f),
            type = UnderdogFullScreenAlertType.Custom(
                iconRes = com.garvevel.sportsbook.ui.R.drawable.ic_mail,
                button = UnderdogButtonType.SECONDARY,
            ),
            message = stringResource(id = R.string.forgot_password_email_sent_secondary_text) + if (text.isEmpty()) "" else "\n\n$text",
            title = stringResource(id = R.string.forgot_password_email_sent_primary_text),
            primaryText = stringResource(id = R.string.done),
            onPrimaryClick = onPrimaryClick,
        )
        // The help phrase is formatted into the instruction string as an argument and is also the
        // second link's linked text, so both read the same resource. The connection phrase comes
        // from its own resource and triggers onFirstLinkClick, while the help phrase triggers
        // onSecondLinkClick. Each link uses its phrase for linkedText, annotation and tag. The
        // navigation-bar inset keeps the footer above the system bar.
        HyperlinkTexts(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .navigationBarsPadding()
                .padding(horizontal = 20.dp),
            text = stringResource(id = R.string.forgot_password_email_sent_bottom_instructions_text_with_clickable_parts, stringResource(id = R.string.email_sent_screen_open_help)),
            style = UnderdogTheme.typography.body.copy(
                color = UnderdogTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
            ),
            links = listOf(
                UnderdogHyperlinkText(
                    linkedText = stringResource(id = R.string.forgot_password_email_sent_bottom_instructions_text_connection_part),
                    annotation = stringResource(id = R.string.forgot_password_email_sent_bottom_instructions_text_connection_part),
                    tag = stringResource(id = R.string.forgot_password_email_sent_bottom_instructions_text_connection_part),
                    onClick = { onFirstLinkClick() },
                ),
                UnderdogHyperlinkText(
                    linkedText = stringResource(id = R.string.email_sent_screen_open_help),
                    annotation = stringResource(id = R.string.email_sent_screen_open_help),
                    tag = stringResource(id = R.string.email_sent_screen_open_help),
                    onClick = { onSecondLinkClick() },
                ),
            )
        )
    }
}

/**
 * Renders with the defaults, so the message is only the secondary string and no tap has any
 * effect.
 */
@Preview
@Composable
private fun EmailSentScreenPreview() {
    emailSentScreen(modifier = Modifier.fillMaxSize())
}
