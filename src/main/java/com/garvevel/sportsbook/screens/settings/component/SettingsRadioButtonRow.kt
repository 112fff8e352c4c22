/*
 * Draws one settings option as a full-width row, with the title on the left and a radio button on
 * the right that mirrors SettingsRowItem.isSelected. The row only reports taps through onClick, so
 * the mark moves only when the caller passes an updated item.
 */
package com.garvevel.sportsbook.screens.settings.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.screens.settings.model.SettingsRowItem
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun SettingsRadioButtonRow(
    settingsRowItem: SettingsRowItem,
    onClick: () -> Unit = {},
) {
    // clickable comes before padding, so the 12dp padding is part of the tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = settingsRowItem.title, style = UnderdogTheme.typography.h3,
            color = UnderdogTheme.colors.textWhiteColor
        )
        // Takes all the free width, which pushes the radio button to the end of the row.
        Spacer(Modifier.weight(1f))
        // With onClick set to null, the button ignores taps itself, and the row's clickable
        // handles them.
        RadioButton(
            selected = settingsRowItem.isSelected,
            colors = RadioButtonDefaults.colors(
                selectedColor = UnderdogTheme.colors.accent,
                unselectedColor = UnderdogTheme.colors.textPrimary,
                disabledColor = UnderdogTheme.colors.overlay
            ),
            onClick = null
        )
    }
}
