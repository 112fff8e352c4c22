/*
 * Draws one settings card: a title, an optional subtitle, then a body chosen by the card's type.
 * An MfaSettingsCardItem body is the cell-number content, which receives the three MFA callbacks
 * unchanged. Any other card lists its items as rows in an inner rounded block, and a tapped row is
 * passed back through onClickItem.
 */
package com.garvevel.sportsbook.screens.settings.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.screens.settings.model.SettingsCardItem
import com.garvevel.sportsbook.screens.settings.model.SettingsRowItem
import com.garvevel.sportsbook.ui.extensions.backgroundAndClip
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * The MFA callbacks are used only when the item is an MfaSettingsCardItem; for other cards only
 * onClickItem is used.
 */
@Composable
fun SettingsCard(
    settingsCardItem: SettingsCardItem,
    onClickItem: (settingsRowItem: SettingsRowItem) -> Unit,
    onCellNumberChange: ((String) -> Unit)?,
    onSendCodeButtonClicked: (() -> Unit)?,
    onEnableMfaButtonClicked: (() -> Unit)?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .backgroundAndClip(
                color = UnderdogTheme.colors.cardBackground,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(16.dp)
    ) {
        // The title is always drawn; a null titleContent or a null result from it gives an empty
        // string.
        Text(
            text = settingsCardItem.titleContent?.invoke().orEmpty(),
            style = UnderdogTheme.typography.cardTitle,
            color = UnderdogTheme.colors.textPrimary
        )

        // The 8dp spacer and subtitle appear only when subtitleContent is non-null; if it returns
        // null, the spacer still appears above an empty text.
        settingsCardItem.subtitleContent?.let { content ->
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = content.invoke().orEmpty(),
                style = UnderdogTheme.typography.cardSubtitle,
                color = UnderdogTheme.colors.textSecondary
            )
        }

        if (settingsCardItem is SettingsCardItem.MfaSettingsCardItem) {
            MfaSettingsCartContent(
                settingsCardItem,
                onCellNumberChange,
                onSendCodeButtonClicked,
                onEnableMfaButtonClicked
            )
        } else {
            // The 20dp gap and the inner background belong only to row lists; the MFA branch adds
            // no gap before its input field.
            Spacer(modifier = Modifier.height(20.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .backgroundAndClip(
                        color = UnderdogTheme.colors.rowsBackground,
                        shape = RoundedCornerShape(16.dp)
                    )
            ) {
                // Dividers go only before rows after the first, so three rows get two dividers and
                // a single row gets none.
                settingsCardItem.items.forEachIndexed { index, settingsRowItem ->
                    if (index > 0) {
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth(),
                            thickness = 1.dp,
                            color = UnderdogTheme.colors.divider
                        )
                    }

                    // Biometrics and enforce-MFA items use a switcher row, and every other row
                    // type falls to a radio-button row. Both row types report a click with the
                    // same item object.
                    when (settingsRowItem) {
                        is SettingsRowItem.BiometricsStateItem,
                        is SettingsRowItem.EnforceMfaItem -> {
                            SettingsSwitcherRow(
                                settingsRowItem = settingsRowItem,
                                onClick = {
                                    onClickItem(settingsRowItem)
                                }
                            )
                        }

                        else -> {
                            SettingsRadioButtonRow(
                                settingsRowItem = settingsRowItem,
                                onClick = {
                                    onClickItem(settingsRowItem)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
