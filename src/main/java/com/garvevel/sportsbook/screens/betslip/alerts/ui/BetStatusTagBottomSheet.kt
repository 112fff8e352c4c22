/*
 * Shows a fixed explanation sheet for a bet status tag: a grab handle, a title and a description
 * chosen by TagType, and a single secondary button. The sheet draws its own rounded top surface
 * rather than using BottomSheet. The button is its only control and calls dismiss directly.
 */
package com.garvevel.sportsbook.screens.betslip.alerts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.GrabbyHandle
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun BetStatusTagBottomSheet(
    tagType: TagType,
    dismiss: () -> Unit,
) {
    // Rounds only the top two corners at 32dp and pads the content 16dp on each side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                UnderdogTheme.colors.surfacePrimary,
                RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
            )
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The vertical gaps add up to 6 + 22 + 16 + 24 + 12 = 80dp, in addition to the handle, the
        // texts and the button.
        Spacer(Modifier.height(6.dp))
        GrabbyHandle(Modifier.align(Alignment.CenterHorizontally))
        Spacer(Modifier.height(22.dp))
        // Both when blocks are expressions and must be exhaustive. Adding a TagType value fails
        // compilation until it gets a string both here and in the description below.
        Text(
            text = when (tagType) {
                TagType.Closed -> stringResource(R.string.bet_status_closed_title)
                TagType.Suspended -> stringResource(R.string.bet_status_suspended_title)
            },
            textAlign = TextAlign.Center,
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.title,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = when (tagType) {
                TagType.Closed -> stringResource(R.string.bet_status_closed_description)
                TagType.Suspended -> stringResource(R.string.bet_status_suspended_description)
            },
            textAlign = TextAlign.Center,
            color = UnderdogTheme.colors.textSecondary,
            style = UnderdogTheme.typography.body,
        )
        Spacer(Modifier.height(24.dp))
        UnderdogButton(
            modifier = Modifier.fillMaxWidth(),
            type = UnderdogButtonType.SECONDARY,
            label = stringResource(R.string.got_it),
            onClick = dismiss,
        )
        Spacer(Modifier.height(12.dp))
    }
}
