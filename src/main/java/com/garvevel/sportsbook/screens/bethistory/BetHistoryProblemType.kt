/*
 * Describes each kind of problem shown in bet history: the bar's title, icon, background color and
 * content color, plus an optional sheet title and an ordered list of header/body sections. Colors
 * are given as composable lambdas, so they are read from UnderdogTheme.colors when invoked during
 * composition rather than fixed when the enum is created. VOIDED_PICK, CANCELLED_BET and
 * PAYOUT_PENDING share the diamond icon and warning colors. REVIEW_COMPLETE uses success colors
 * and the checkmark icon, and keeps the sheet defaults.
 */
package com.garvevel.sportsbook.screens.bethistory

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

enum class BetHistoryProblemType(
    val barTitleResId: Int,
    val barIconResId: Int,
    val barColor: @Composable () -> Color,
    val barContentColor: @Composable () -> Color,
    @field:StringRes val sheetTitleResId: Int = 0,
    val sheetSections: List<BetHistoryProblemSection> = emptyList(),
) {
    VOIDED_PICK(
        barTitleResId = R.string.problem_bar_voided_pick_title,
        barIconResId = R.drawable.icon_attention_diamond,
        barColor = { UnderdogTheme.colors.warning },
        barContentColor = { UnderdogTheme.colors.onWarning },
        sheetTitleResId = R.string.problem_bar_voided_pick_title,
        sheetSections = listOf(
            BetHistoryProblemSection(
                headerTextResId = R.string.voided_pick_sheet_description_header_1,
                bodyTextResId = R.string.voided_pick_sheet_description_1,
            ),
            BetHistoryProblemSection(
                headerTextResId = R.string.voided_pick_sheet_description_header_2,
                bodyTextResId = R.string.voided_pick_sheet_description_2,
            ),
            BetHistoryProblemSection(
                headerTextResId = R.string.voided_pick_sheet_description_header_3,
                bodyTextResId = R.string.voided_pick_sheet_description_3,
            ),
        ),
    ),
    /**
     * Its first header comes from VOIDED_PICK's strings and its second from PAYOUT_PENDING's, so
     * editing those strings also changes this sheet.
     */
    CANCELLED_BET(
        barTitleResId = R.string.problem_bar_cancelled_bet_title,
        barIconResId = R.drawable.icon_attention_diamond,
        barColor = { UnderdogTheme.colors.warning },
        barContentColor = { UnderdogTheme.colors.onWarning },
        sheetTitleResId = R.string.problem_bar_cancelled_bet_title,
        sheetSections = listOf(
            BetHistoryProblemSection(
                headerTextResId = R.string.voided_pick_sheet_description_header_1,
                bodyTextResId = R.string.cancelled_bet_sheet_description_1,
            ),
            BetHistoryProblemSection(
                headerTextResId = R.string.payout_pending_sheet_description_header,
                bodyTextResId = R.string.cancelled_bet_sheet_description_2,
            ),
        ),
    ),
    /**
     * This sheet has a single section, titled with the short payout-pending title.
     */
    PAYOUT_PENDING(
        barTitleResId = R.string.problem_bar_payout_pending_title,
        barIconResId = R.drawable.icon_attention_diamond,
        barColor = { UnderdogTheme.colors.warning },
        barContentColor = { UnderdogTheme.colors.onWarning },
        sheetTitleResId = R.string.problem_bar_payout_pending_title,
        sheetSections = listOf(
            BetHistoryProblemSection(
                headerTextResId = R.string.payout_pending_sheet_title_short,
                bodyTextResId = R.string.payout_pending_sheet_description,
            )
        ),
    ),
    /**
     * No sheet title or sections are passed, so this entry's sheet is empty.
     */
    REVIEW_COMPLETE(
        barTitleResId = R.string.problem_bar_review_complete_title,
        barIconResId = R.drawable.icon_checkmark_circle,
        barColor = { UnderdogTheme.colors.success },
        barContentColor = { UnderdogTheme.colors.onSuccess },
    ),
}
