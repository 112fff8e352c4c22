/*
 * Lists the two bet-history tabs and gives each a localized title.
 */
package com.garvevel.sportsbook.screens.bethistory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R

enum class BetHistoryTab {
    ACTIVE,
    SETTLED;

    @Composable
    @ReadOnlyComposable
    fun getTitle(): String {
        // The when has no else branch, so adding a tab will not compile until it gets a title
        // here.
        return when (this) {
            ACTIVE -> stringResource(R.string.active)
            SETTLED -> stringResource(R.string.settled)
        }
    }
}
