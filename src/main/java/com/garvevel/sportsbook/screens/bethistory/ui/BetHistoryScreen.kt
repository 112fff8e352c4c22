/*
 * Lays out the bet history page as a column on the theme background: a full-width toolbar showing
 * the balance and page title, kept below the status bar, followed by whatever content the caller
 * supplies. The signed-in variant fills that content with a tab row built from every BetHistoryTab
 * entry and the bet list for the chosen tab. The signed-out variant passes empty content, so only
 * the toolbar appears.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.bethistory.BetHistoryTab
import com.garvevel.sportsbook.ui.component.tabselector.TabSelectorTab
import com.garvevel.sportsbook.ui.component.tabselector.UnderdogTabSelector
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogBalanceToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun BetHistoryScreen(
    toolbarManager: ToolbarManager,
    content: @Composable () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
        Modifier
            .background(
                color = UnderdogTheme.colors.background,
            ),
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier =
            Modifier.Companion
                .statusBarsPadding()
                .fillMaxWidth(1f),
        ) {
            UnderdogBalanceToolbar(
                toolbarManager = toolbarManager,
                title = stringResource(R.string.bet_history_page_title),
            )
        }
        // Caller content is drawn directly under the toolbar box, in the same column, so it
        // follows the top-start arrangement.
        content()
    }
}

@Composable
fun SignedInBetHistoryScreen(
    toolbarManager: ToolbarManager,
    selectedTab: BetHistoryTab,
) {
    BetHistoryScreen(
        toolbarManager = toolbarManager,
    ) {
        // The state is keyed on selectedTab, so tab taps survive recomposition. When the caller
        // passes a different selectedTab, the remembered state is discarded and restarts at that
        // tab.
        val selectedTabState = remember(selectedTab) { mutableStateOf(selectedTab) }
        val tabs =
            BetHistoryTab.entries.map { tab ->
                val selected = tab == selectedTabState.value
                // The click lambda is remembered per state and tab, so each tab gets the same
                // callback instance across recompositions.
                TabSelectorTab(
                    text = tab.getTitle(),
                    isSelected = selected,
                    isDisabled = false,
                    onClick =
                    remember(selectedTabState, tab) {
                        { selectedTabState.value = tab }
                    },
                )
            }
        UnderdogTabSelector(tabs = tabs)
        // Only ACTIVE shows the active bets list; every other tab entry falls through to the
        // settled bets list.
        when (selectedTabState.value) {
            BetHistoryTab.ACTIVE ->
                ActiveBetsScreen(null)
            else ->
                SettledBetsScreen(null)
        }
    }
}

@Composable
fun SignedOutBetHistoryScreen(
    toolbarManager: ToolbarManager,
) {
    BetHistoryScreen(
        toolbarManager = toolbarManager,
        content = { },
    )
}
