/*
 * Holds the ordered list of settings items that the settings screen draws.
 */
package com.garvevel.sportsbook.screens.settings.model

data class SettingsUiState(
    val settingsItemList: List<SettingsItem>,
)
