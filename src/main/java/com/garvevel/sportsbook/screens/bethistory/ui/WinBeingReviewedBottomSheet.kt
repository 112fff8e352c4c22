/*
 * Shows a bottom sheet built from string resources about a winning bet under review, with a way to
 * reach support. The sheet has two separate ways out. The top-end label calls onClose directly,
 * while the two buttons send commands through onNavigate: one starts a chat and the other sends
 * Close. All content sits in one full-width column with 24dp side padding and fixed gaps between
 * rows.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import androidx.compose.foundation.clickable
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
import com.garvevel.sportsbook.core.ui.composables.BottomSheet
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.screens.bethistory.BottomSheetCommand
import com.garvevel.sportsbook.screens.bethistory.BottomSheetCommandHandler
import com.garvevel.sportsbook.screens.bethistory.DismissSheetAction
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun WinBeingReviewedBottomSheet(
    onClose: DismissSheetAction,
    onNavigate: BottomSheetCommandHandler,
) {
    BottomSheet {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // Aligned to the end edge and clickable as plain text, so closing from here skips
            // onNavigate entirely.
            Text(
                text = stringResource(R.string.panic_bet_winner_being_reviewed_topbar_title),
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable { onClose() },
                color = UnderdogTheme.colors.actionText,
                style = UnderdogTheme.typography.label,
            )
            VerticalSpace(16.dp)

            Text(
                text = stringResource(R.string.quick_support_education_header),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = UnderdogTheme.colors.primaryText,
                style = UnderdogTheme.typography.heading,
            )

            VerticalSpace(16.dp)

            // Only this text sets TextAlign.Center, so each of its wrapped lines is centered. The
            // heading above is centered only as a block inside the column.
            Text(
                text = stringResource(R.string.quick_support_education_subheader),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = UnderdogTheme.colors.secondaryText,
                style = UnderdogTheme.typography.body,
                textAlign = TextAlign.Center,
            )

            VerticalSpace(24.dp)

            // Sends the chat-start command instead of dismissing, so onNavigate decides what
            // happens to the sheet.
            UnderdogButton(
                modifier = Modifier.fillMaxWidth(),
                type = UnderdogButtonType.SECONDARY,
                label = stringResource(R.string.chat_with_us),
                onClick = { onNavigate(BottomSheetCommand.StartIntercom) },
            )

            VerticalSpace(16.dp)

            // Closes through onNavigate with the Close command, a different path from the label at
            // the top that calls onClose.
            UnderdogButton(
                modifier = Modifier.fillMaxWidth(),
                type = UnderdogButtonType.TERTIARY,
                label = stringResource(R.string.maybe_later),
                onClick = { onNavigate(BottomSheetCommand.Close) },
            )

            // The 44dp gap under the last button is larger than the other gaps and is the bottom
            // margin of the sheet's content.
            VerticalSpace(44.dp)
        }
    }
}
