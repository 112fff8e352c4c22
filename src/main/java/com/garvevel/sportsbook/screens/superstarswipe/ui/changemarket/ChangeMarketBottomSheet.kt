/*
 * Shows a scrollable bottom sheet of market types as radio rows and lets the user pick one before
 * confirming. The sheet holds its own selection, seeded from the incoming data, and rows change
 * only that local value. The Apply button reports the local selection to onApply and then calls
 * onDismiss. onBottomSheetOpened fires once when the sheet first enters composition.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui.changemarket

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
internal fun ChangeMarketBottomSheet(
    data: ChangeMarketBottomSheetData,
    onApply: (marketTypeId: Long) -> Unit,
    onDismiss: () -> Unit,
    onBottomSheetOpened: () -> Unit,
) {
    // With Unit as the key, this runs once per entry into composition, not on recomposition or
    // when data changes.
    LaunchedEffect(key1 = Unit) {
        onBottomSheetOpened()
    }

    // Keyed on the incoming selected id, so a new id from the caller resets the local pick, while
    // a change to marketTypes alone keeps it. If the id matches no market type, no radio is
    // selected, yet Apply still sends that id.
    var selectedMarketTypeId by remember(data.selectedMarketTypeId) { mutableStateOf(data.selectedMarketTypeId) }

    // verticalScroll lets a long market list scroll inside the sheet rather than being cut off.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(UnderdogTheme.colors.bottomSheetBackground)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) stretches the text across the row, so TextAlign.Center centres the prompt
            // across the full width.
            Text(
                text = stringResource(R.string.select_prop_prompt),
                modifier = Modifier.weight(1f),
                color = UnderdogTheme.colors.textPrimary,
                style = UnderdogTheme.typography.title,
                textAlign = TextAlign.Center,
            )
        }

        Spacer(modifier = Modifier.size(10.dp))

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Rows with the same marketTypeId would all show as selected, since selection is
            // matched by id.
            data.marketTypes.forEachIndexed { index, marketType ->
                val isSelected = selectedMarketTypeId == marketType.marketTypeId

                // A tap only changes local state; nothing reaches the caller until Apply is
                // pressed.
                MarketTypeRow(
                    marketType = marketType,
                    isSelected = isSelected,
                    onClick = { selectedMarketTypeId = it },
                )

                // Dividers go only between rows: with three types, indices 0 and 1 get one and
                // index 2 does not. An empty list draws nothing, and Apply then sends the initial
                // id.
                if (index != data.marketTypes.size - 1) {
                    HorizontalDivider(
                        color = UnderdogTheme.colors.divider,
                    )
                }
            }
        }

        Spacer(modifier = Modifier.size(10.dp))

        // onApply runs before onDismiss, and it fires even when the selection is unchanged.
        UnderdogButton(
            label = stringResource(R.string.apply_label),
            type = UnderdogButtonType.SECONDARY,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onApply(selectedMarketTypeId)
                onDismiss()
            },
        )

        Spacer(modifier = Modifier.size(16.dp))
    }
}

@Composable
internal fun MarketTypeRow(
    marketType: ChangeMarketBottomSheetData.MarketType,
    isSelected: Boolean,
    onClick: (marketTypeId: Long) -> Unit,
) {
    // The whole row is the click target, which is why the radio button below takes no handler of
    // its own.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(marketType.marketTypeId) }
            .padding(horizontal = 6.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Uses the material Text here, unlike the material3 Text in the sheet title.
        androidx.compose.material.Text(
            text = marketType.label,
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.body,
        )

        // The weighted spacer pushes the radio button to the row's end edge.
        Spacer(modifier = Modifier.weight(1f))

        // A null onClick makes the radio button display-only, so taps fall through to the row's
        // clickable.
        RadioButton(
            selected = isSelected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = UnderdogTheme.colors.radioSelected,
                unselectedColor = UnderdogTheme.colors.radioUnselected,
                disabledColor = UnderdogTheme.colors.radioDisabled,
            )
        )
    }
}
