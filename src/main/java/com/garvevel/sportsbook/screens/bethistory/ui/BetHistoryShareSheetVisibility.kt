/*
 * Models whether the share sheet is hidden or visible; a visible sheet carries the bet being
 * shared.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem

sealed interface BetHistoryShareSheetVisibility {
    data object Hidden : BetHistoryShareSheetVisibility

    data class Visible(
        val bet: BetHistoryUiItem,
    ) : BetHistoryShareSheetVisibility
}
