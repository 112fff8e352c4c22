/*
 * Wraps the Material 3 Switch in theme colours, passing the checked state, enabled flag and change
 * callback straight through, so the caller holds the state.
 */
package com.garvevel.sportsbook.ui.component.switch_

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun UnderdogSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {
    // Checked and unchecked share one track colour, so only the thumb colour shows which state is
    // on.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedTrackColor = UnderdogTheme.colors.switchTrack,
            checkedThumbColor = UnderdogTheme.colors.switchThumbChecked,
            uncheckedTrackColor = UnderdogTheme.colors.switchTrack,
            uncheckedThumbColor = UnderdogTheme.colors.switchThumbUnchecked
        )
    )
}
