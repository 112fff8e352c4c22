/*
 * Renders the confirmation step for turning off one multi-factor sign-in method, with a header, a
 * warning line and confirm and cancel buttons. It keeps no state of its own: it reads only the
 * loading flag from the passed state and hands every click to the caller's callbacks. The caller
 * must flip isLoading while the disable request runs, so both buttons lock.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.disable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.profile.domain.model.MfaMethodType
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.legacy.AccountSectionHeader
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * The caller's modifier goes only on the outer column, so size and placement come from the caller,
 * while inner parts always fill the width.
 */
@Composable
fun DisableMfaMethodWarningScreen(
    state: DisableMfaState,
    methodType: MfaMethodType,
    modifier: Modifier,
    onBackClick: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Only SMS picks the text-message title; any other MfaMethodType, including types added later,
    // falls to the authenticator title.
    val title = when (methodType) {
        MfaMethodType.SMS ->  stringResource(R.string.disable_text_mfa_title)
        else ->  stringResource(R.string.disable_authenticator_mfa_title)
    }
    Column(
        modifier = modifier.background(UnderdogTheme.colors.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header's back arrow calls onBackClick, which is separate from onCancel, so the
        // caller can route the two differently.
        AccountSectionHeader(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            onBack = onBackClick
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The subtitle does not depend on methodType, so every method type shows the same
            // text.
            Text(
                text =  stringResource(R.string.disable_authenticator_mfa_subtitle),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = UnderdogTheme.colors.text,
                    textAlign = TextAlign.Center
                )
            )
            // While state.isLoading is true, this button is disabled and shows its spinner, which
            // blocks a second confirm during the request.
            UnderdogButton(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                type = UnderdogButtonType.PRIMARY,
                label =  stringResource(R.string.disable_authenticator_mfa_button),
                enabled = !state.isLoading,
                isLoading = state.isLoading,
                onClick = onConfirm
            )

            // Cancel is also disabled during loading but never shows a spinner, so only the
            // confirm button signals progress.
            UnderdogButton(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                type = UnderdogButtonType.TERTIARY,
                label =  stringResource(R.string.cancel),
                enabled = !state.isLoading,
                isLoading = false,
                onClick = onCancel
            )
        }
    }
}
