/*
 * Shows an identity-needed prompt in a bottom sheet drawn without a handle, with a heading, a body
 * line and two stacked buttons. The caller owns all state and actions: it passes awaitingCallback
 * and the two click lambdas. While awaitingCallback is true, the SMS-link button is disabled and
 * shows loading, but the try-again button stays usable. Every parameter has a default, so the
 * screen can be called with no arguments, as the preview below does.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.prefill.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.dialog.UnderdogBottomSheet
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
internal fun PrefillScreen(
    awaitingCallback: Boolean = false,
    onSMSLinkClick: () -> Unit = {},
    onTryAgainClick: () -> Unit = {},
) {
    // The outer Column spaces the heading, the body and the button group 16.dp apart, and insets
    // them 16.dp from the sheet's sides.
    UnderdogBottomSheet(showHandle = false) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            // The column aligns children to Start, so this text fills the width for
            // TextAlign.Center to center it across the whole sheet rather than within its own
            // bounds.
            Text(
                text = stringResource(id = R.string.kyc_prefill_identity_needed),
                style = UnderdogTheme.typography.headline,
                color = UnderdogTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
            Text(
                text = stringResource(id = R.string.kyc_prefill_please_provide),
                style = UnderdogTheme.typography.body,
                color = UnderdogTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
            // The 12.dp top padding adds to the parent's 16.dp spacing, which leaves a 28.dp gap
            // between the body text and the first button.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 16.dp)
            ) {
                // A single flag sets both enabled and isLoading, so the button cannot be enabled
                // while it shows loading.
                UnderdogButton(
                    label = stringResource(id = R.string.kyc_prefill_get_link_sms),
                    type = UnderdogButtonType.SECONDARY,
                    enabled = !awaitingCallback,
                    isLoading = awaitingCallback,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onSMSLinkClick
                )
                // Neither enabled nor isLoading is passed here, so awaitingCallback has no effect
                // on this button.
                UnderdogButton(
                    label = stringResource(id = R.string.kyc_prefill_try_again),
                    type = UnderdogButtonType.TERTIARY,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onTryAgainClick
                )
            }
        }
    }
}

// Preview content showing the screen with its default arguments.
private val prefillScreenPreview: @Composable () -> Unit = {
    PrefillScreen()
}
