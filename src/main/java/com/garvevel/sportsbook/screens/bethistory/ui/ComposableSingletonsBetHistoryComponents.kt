/*
 * Holds two shared composable lambdas: one that draws nothing, and one that shows the status icon
 * for a won bet.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import androidx.compose.runtime.Composable
import com.garvevel.sportsbook.screens.bethistory.BetHistoryCardStatus

@Suppress("NonSkippableComposable")
internal object ComposableSingletonsBetHistoryComponents {
    // Placeholder content that renders nothing
    val `lambda-1`: @Composable () -> Unit = {}
    /**
     * The status is fixed to WON, so the icon does not depend on any card's data.
     */
    val `lambda-2`: @Composable () -> Unit = {
        BetHistoryStatusIcon(BetHistoryCardStatus.WON)
    }
}
