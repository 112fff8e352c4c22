/*
 * Shows a bottom sheet that explains the cash balance and the bonus balance, each as a heading
 * followed by body text, and ends with a full-width "Got it" button. The sheet has no dismissal
 * logic of its own: whatever the button does comes from the caller's onClick.
 */
package com.garvevel.sportsbook.screens.account.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.BottomSheet
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun BalanceExplanationBottomSheet(onClick: () -> Unit) {
    BottomSheet {
        // Horizontal padding is set once on the Column, so every text and the button share the
        // same 16dp side margins.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            // Top gap before the first heading, because the Column adds no vertical spacing of its
            // own.
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.cash_balance),
                color = UnderdogTheme.colors.textPrimary,
                style = UnderdogTheme.typography.heading
            )

            // Each explanation sits directly under its heading with no spacer, so the Spacers
            // separate the sections, not the lines within one.
            Text(
                text = stringResource(id = R.string.cash_balance_explanation),
                color = UnderdogTheme.colors.textSecondary,
                style = UnderdogTheme.typography.body
            )

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = stringResource(id = R.string.bonus_balance),
                color = UnderdogTheme.colors.textPrimary,
                style = UnderdogTheme.typography.heading
            )

            Text(
                text = stringResource(id = R.string.bonus_balance_explanation),
                color = UnderdogTheme.colors.textSecondary,
                style = UnderdogTheme.typography.body
            )

            // The 36dp gap is larger than the 20dp gap between sections, setting the button apart
            // from the text.
            Spacer(modifier = Modifier.height(36.dp))

            UnderdogButton(
                modifier = Modifier.fillMaxWidth(),
                type = UnderdogButtonType.SECONDARY,
                label = stringResource(R.string.common_button_got_it),
                onClick = onClick
            )

            // Bottom spacer keeps the button clear of the sheet's lower edge.
            Spacer(modifier = Modifier.height(44.dp))
        }
    }
}
