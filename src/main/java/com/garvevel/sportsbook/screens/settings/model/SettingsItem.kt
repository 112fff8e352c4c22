package com.garvevel.sportsbook.screens.settings.model

/** Items that will be populated on the settings screen */
sealed class SettingsItem(val key: String)
