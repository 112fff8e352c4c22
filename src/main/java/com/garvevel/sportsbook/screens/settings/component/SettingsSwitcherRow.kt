/*
 * Draws one settings toggle as a full-width row, with a title and a themed switch whose checked
 * state mirrors SettingsRowItem.isSelected. Taps on the row and on the switch both call the same
 * onClick, and the switch only changes when the caller passes an updated item.
 */
package com.garvevel.sportsbook.screens.settings.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.screens.settings.model.SettingsRowItem
import com.garvevel.sportsbook.ui.component.switch_.UnderdogSwitch
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun SettingsSwitcherRow(
    settingsRowItem: SettingsRowItem,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take the free width and wrap, which keeps the switch at the
        // end of the row.
        Text(
            text = settingsRowItem.title, style = UnderdogTheme.typography.h3,
            color = UnderdogTheme.colors.textWhiteColor,
            modifier = Modifier.weight(1f)
        )

        // The whole row handles the click, so the switch itself has no callback.
        UnderdogSwitch(
            modifier = Modifier.padding(start = 12.dp),
            checked = settingsRowItem.isSelected,
            onCheckedChange = { onClick() },
        )
    }
}
