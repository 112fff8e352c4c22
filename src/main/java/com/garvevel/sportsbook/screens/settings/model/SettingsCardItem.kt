/*
 * Describes the cards shown on the settings screen. Each subtype passes a fixed key up to
 * SettingsItem, plus a composable lambda that resolves its title from a string resource, an
 * optional composable subtitle, and the rows it holds as base SettingsRowItem values. The lambdas
 * are marked @Composable, so they can only be invoked during composition. Most cards take their
 * rows from the constructor, but MfaSettingsCardItem holds its state in plain fields instead.
 */
package com.garvevel.sportsbook.screens.settings.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R

/** This class denotes which card information we're setting up on the settings screen */
sealed class SettingsCardItem(
    key: String,
    val titleContent: (@Composable () -> String)?,
    val subtitleContent: (@Composable () -> String?)?,
    val items: List<SettingsRowItem>
) : SettingsItem(key = key) {
    /**
     * The subtitle is null rather than a lambda, so callers must null-check subtitleContent before
     * invoking it.
     */
    data class DayNightThemeCardItem(
        val dayNightThemeItemList: List<SettingsRowItem.DayNightThemeItem>
    ) : SettingsCardItem(
        key = "DayNightThemeCardItem",
        titleContent = {
            stringResource(id = R.string.day_night_theme)
        },
        subtitleContent = null,
        items = dayNightThemeItemList
    )

    /**
     * The same list is exposed twice: under its concrete row type in biometricsStateItemList, and
     * under the base type in items.
     */
    data class BiometricsCardItem(
        val biometricsStateItemList: List<SettingsRowItem.BiometricsStateItem>
    ) : SettingsCardItem(
        key = "BiometricsCardItem",
        titleContent = {
            stringResource(id = R.string.biometrics_title)
        },
        subtitleContent = {
            stringResource(id = R.string.settings_biometrics_description)
        },
        items = biometricsStateItemList
    )

    /**
     * The single row is wrapped with listOf, so items holds exactly one element.
     */
    data class EnforceMfaCardItem(
        val enforceMfaItem: SettingsRowItem.EnforceMfaItem
    ) : SettingsCardItem(
        key = "EnforceMfaCardItem",
        titleContent = {
            stringResource(id = R.string.enforce_mfa)
        },
        subtitleContent = {
            stringResource(id = R.string.biometrics_enforced_mfa_enabled)
        },
        items = listOf(enforceMfaItem)
    )

    /**
     * items is empty and there is no subtitle; this card's state lives in valid, enabled and
     * cellNumber rather than in selectable rows.
     */
    data class MfaSettingsCardItem(
        val valid: Boolean,
        val enabled: Boolean,
        val cellNumber: String
    ) : SettingsCardItem(
        key = "MfaSettingsCardItem",
        titleContent = {
            stringResource(id = R.string.menu_settings_multi_factor_title)
        },
        subtitleContent = null,
        items = emptyList()
    )

    /**
     * Each row carries an OddsDisplayMode, so the row with isSelected true identifies the chosen
     * display.
     */
    data class OddsFormatCardItem(
        val oddsFormatItemList: List<SettingsRowItem.OddsFormatItem>
    ) : SettingsCardItem(
        key = "OddsFormatCardItem",
        titleContent = {
            stringResource(id = R.string.settings_odds_format_description)
        },
        subtitleContent = {
            stringResource(id = R.string.default_odds_format)
        },
        items = oddsFormatItemList
    )

    /**
     * The key is a constant string, so every instance of this card shares the same key.
     */
    data class OddsChangeCardItem(
        val selectedAutoAcceptTypeItemList: List<SettingsRowItem.AutoAcceptTypeItem>
    ) : SettingsCardItem(
        key = "OddsChangeCardItem",
        titleContent = {
            stringResource(id = R.string.settings_auto_accept_odds_changes)
        },
        subtitleContent = {
            stringResource(id = R.string.settings_auto_accept_odds_changes_description)
        },
        items = selectedAutoAcceptTypeItemList
    )
}
