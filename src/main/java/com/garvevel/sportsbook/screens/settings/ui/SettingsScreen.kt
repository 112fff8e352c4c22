/*
 * Draws the settings screen as one full-size column: a balance toolbar titled from string
 * resources, then a lazy list built from the state's item list. Each list item is drawn either as
 * header text or as a SettingsCard. The row-click, MFA-number, MFA-enable and logout callbacks are
 * handed straight to every card, and this screen never calls them itself.
 */
package com.garvevel.sportsbook.screens.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.settings.component.SettingsCard
import com.garvevel.sportsbook.screens.settings.model.Header
import com.garvevel.sportsbook.screens.settings.model.SettingsCardItem
import com.garvevel.sportsbook.screens.settings.model.SettingsRowItem
import com.garvevel.sportsbook.screens.settings.model.SettingsUiState
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogBalanceToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * The nullable callbacks are forwarded unchanged, so a card receives null wherever the caller
 * passed null.
 */
@Composable
fun SettingsScreen(
    toolbarManager: ToolbarManager,
    settingsUiState: SettingsUiState,
    onSettingRowItemClicked: (SettingsRowItem) -> Unit,
    updateMfaCellNumber: ((String) -> Unit)?,
    enableMfaClicked: (() -> Unit)?,
    logoutClickListener: (() -> Unit)?,
) {
    val uiState = settingsUiState
    // The background is applied before the inset paddings, so it fills the area behind the status
    // and navigation bars while the content sits inside them.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(UnderdogTheme.colors.screenBackground)
                // two window inset paddings applied one after the other
                .statusBarsPadding()
                .navigationBarsPadding(),
    ) {
        UnderdogBalanceToolbar(
            toolbarManager = toolbarManager,
            title = stringResource(R.string.settings_title),
        )
        // PaddingValues puts 16dp around the whole list, and spacedBy puts 16dp only between
        // neighbouring items, not after the last one.
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Keys come from each item's key, so Compose can keep each item's state when the list
            // changes; two items with the same key in one list make LazyColumn throw. The content
            // type is the item's runtime class, so headers reuse only header slots and cards reuse
            // only card slots.
            items(
                count = uiState.settingsItemList.size,
                key = { index -> uiState.settingsItemList[index].key },
                contentType = { index -> uiState.settingsItemList[index]::class },
            ) { index ->
                val item = uiState.settingsItemList[index]

                // An item that is neither a Header nor a SettingsCardItem matches no branch and
                // leaves its slot empty.
                when (item) {
                    is Header -> {
                        Text(
                            text = item.text,
                            style = UnderdogTheme.typography.headerStyle,
                            color = UnderdogTheme.colors.headerText,
                        )
                    }

                    is SettingsCardItem -> {
                        SettingsCard(item, onSettingRowItemClicked, updateMfaCellNumber, enableMfaClicked, logoutClickListener)
                    }
                }
            }
        }
    }
}
