/*
 * Renders a scrollable bottom sheet that explains a bet problem, driven by the given
 * BetHistoryProblemType: its title resource, then a header and body for each of its sheet
 * sections, then action buttons. The primary action depends on the type: PAYOUT_PENDING sends
 * GenerateNewSlip through onProblemPicked, and any other type just calls dismissSheet. A tertiary
 * button follows for every type and sends HaveQuestions through the same callback, so the caller
 * decides what each command does and whether the sheet closes.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import com.garvevel.sportsbook.data.common.Command
import com.garvevel.sportsbook.screens.bethistory.BetHistoryProblemType
import com.garvevel.sportsbook.screens.bethistory.BottomSheetCommand
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun CancelledBetBottomSheet(
    problemType: BetHistoryProblemType,
    dismissSheet: () -> Unit,
    onProblemPicked: (Command) -> Unit,
) {
    BottomSheet {
        // Vertical scrolling lets long section text fit inside the sheet, and the 16dp horizontal
        // padding on each side applies to every child.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
        ) {
            Text(
                text = stringResource(id = problemType.sheetTitleResId),
                color = UnderdogTheme.colors.textPrimary,
                style = UnderdogTheme.typography.heading,
                textAlign = TextAlign.Center,
                modifier =
                    Modifier
                        .fillMaxWidth(1f),
            )
            VerticalSpace(16.dp)
            // Sections render in list order, each as header, 16dp gap, body, 16dp gap. An empty
            // section list leaves only the single 16dp gap between the title and the buttons.
            problemType.sheetSections.forEach { section ->
                Text(
                    text = stringResource(id = section.headerTextResId),
                    color = UnderdogTheme.colors.textPrimary,
                    style = UnderdogTheme.typography.subheading,
                    modifier = Modifier.fillMaxWidth(1f),
                )
                VerticalSpace(16.dp)

                Text(
                    text = stringResource(section.bodyTextResId),
                    color = UnderdogTheme.colors.textPrimary,
                    style = UnderdogTheme.typography.body,
                    modifier = Modifier.fillMaxWidth(1f),
                )
                VerticalSpace(16.dp)
            }

            when (problemType) {
                // A pending payout gets a regenerate-slip action instead of a plain
                // acknowledgement; this button does not call dismissSheet itself.
                BetHistoryProblemType.PAYOUT_PENDING -> {
                    UnderdogButton(
                        modifier = Modifier.fillMaxWidth(1f),
                        type = UnderdogButtonType.SECONDARY,
                        label = stringResource(R.string.bet_history_regenerate_slip_button_label),
                        onClick = { onProblemPicked(BottomSheetCommand.GenerateNewSlip) },
                    )
                }

                else -> {
                    // For every other problem type, the secondary button only acknowledges and
                    // closes the sheet, without sending a command.
                    UnderdogButton(
                        modifier = Modifier.fillMaxWidth(1f),
                        type = UnderdogButtonType.SECONDARY,
                        label = stringResource(R.string.bet_history_got_it_button_label),
                        onClick = { dismissSheet() },
                    )
                }
            }

            VerticalSpace(16.dp)

            // This button is shown for every problem type, including PAYOUT_PENDING, so
            // HaveQuestions can always be sent.
            UnderdogButton(
                modifier = Modifier.fillMaxWidth(1f),
                type = UnderdogButtonType.TERTIARY,
                label = stringResource(R.string.bet_history_still_have_questions_button_label),
                onClick = { onProblemPicked(BottomSheetCommand.HaveQuestions) },
            )
            // The trailing 16dp gap keeps the last button off the bottom edge of the sheet.
            VerticalSpace(16.dp)
        }
    }
}
