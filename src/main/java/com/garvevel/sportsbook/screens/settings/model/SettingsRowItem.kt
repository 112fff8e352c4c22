/*
 * Models the selectable rows inside settings cards. Each subtype overrides title and isSelected
 * and passes them to the base constructor. Some subtypes also carry the value their row stands
 * for: an Int mode, an OddsDisplayMode, or an OddsChangeAutoAcceptType.
 */
package com.garvevel.sportsbook.screens.settings.model

import com.garvevel.sportsbook.remote.model.post.OddsChangeAutoAcceptType

/** Each selectable row of a settings card */
sealed class SettingsRowItem(open val title: String, open val isSelected: Boolean) {
    /**
     * Like EnforceMfaItem, this row holds only title and isSelected, so its meaning comes from the
     * card that contains it.
     */
    data class BiometricsStateItem(
        override val title: String,
        override val isSelected: Boolean
    ) :
        SettingsRowItem(
            title = title,
            isSelected = isSelected
        )

    /**
     * mode is a plain Int, so nothing in the type limits which values it can take.
     */
    data class DayNightThemeItem(
        override val title: String,
        override val isSelected: Boolean,
        val mode: Int
    ) : SettingsRowItem(
        title = title,
        isSelected = isSelected
    )

    data class EnforceMfaItem(override val title: String, override val isSelected: Boolean) :
        SettingsRowItem(title = title, isSelected = isSelected)

    data class OddsFormatItem(override val title: String, override val isSelected: Boolean, val oddsDisplayMode: OddsDisplayMode) :
        SettingsRowItem(title = title, isSelected = isSelected)

    data class AutoAcceptTypeItem(
        override val title: String,
        override val isSelected: Boolean,
        val autoAcceptType: OddsChangeAutoAcceptType
    ) : SettingsRowItem(title = title, isSelected = isSelected)
}
