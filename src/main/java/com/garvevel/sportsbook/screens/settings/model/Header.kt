/*
 * Section title in the settings list; its text is also passed to SettingsItem.
 */
package com.garvevel.sportsbook.screens.settings.model

data class Header(
    val text: String,
) : SettingsItem(text)
