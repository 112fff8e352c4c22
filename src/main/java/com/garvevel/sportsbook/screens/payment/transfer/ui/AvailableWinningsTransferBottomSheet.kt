/*
 * Shows a centered bottom sheet telling the user that winnings are available and offering to move
 * them to their balance. The caller supplies an already formatted amount string. That string goes
 * into both the amount line and the confirm button label, and nothing here parses or checks it.
 * Taps go straight back through onConfirm and onCancel, which both default to doing nothing, so
 * the sheet holds no state of its own.
 */
package com.garvevel.sportsbook.screens.payment.transfer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.BottomSheet
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun AvailableWinningsTransferBottomSheet(
    amount: String,
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    BottomSheet(showHandle = false) {
        // The column fills the width, with 16.dp padding on every side and 16.dp gaps between
        // children. Each Text also fills the width, so TextAlign.Center centers its lines across
        // the whole sheet.
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.winnings_available_for_transfer),
                style = UnderdogTheme.typography.title,
                color = UnderdogTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            Text(
                text = stringResource(id = R.string.transfer_winnings_to_balance_description),
                style = UnderdogTheme.typography.body,
                color = UnderdogTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            // The amount is a format argument to the resource string. For example, "$100" from the
            // preview is put into available_transfer_amount.
            Text(
                text = stringResource(id = R.string.available_transfer_amount, amount),
                style = UnderdogTheme.typography.body,
                color = UnderdogTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            // The confirm button repeats the amount in its label. Unlike the confirm sheet's
            // button, it has no enabled or loading state passed in.
            UnderdogButton(
                modifier = Modifier.fillMaxWidth(),
                type = UnderdogButtonType.SECONDARY,
                label = stringResource(R.string.transfer_winnings_amount, amount),
                onClick = onConfirm
            )
            UnderdogButton(
                modifier = Modifier.fillMaxWidth(),
                type = UnderdogButtonType.TERTIARY,
                label = stringResource(id = R.string.cancel),
                onClick = onCancel
            )
        }
    }
}

@Preview
@Composable
private fun AvailableWinningsTransferBottomSheetPreview() {
    UnderdogTheme {
        AvailableWinningsTransferBottomSheet(amount = "\$100")
    }
}
