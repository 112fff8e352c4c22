/*
 * Shows an "are you sure" bottom sheet for a winnings transfer, driven by
 * ConfirmWinningsTransferState. The state's amount fills the confirm button label. Its loading
 * flag both sets enabled to false on that button and switches it to its loading look. The caller
 * owns the state and reacts to onConfirm and onCancel, which default to no-ops.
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
import com.garvevel.sportsbook.screens.payment.transfer.model.ConfirmWinningsTransferState
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun ConfirmWinningsTransferBottomSheet(
    state: ConfirmWinningsTransferState,
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    BottomSheet(showHandle = false) {
        // Unlike the available-winnings sheet, the padding here is horizontal only, so there is no
        // 16.dp inset at the top or bottom.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.are_you_sure),
                style = UnderdogTheme.typography.title,
                color = UnderdogTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            Text(
                text = stringResource(id = R.string.all_your_winnings_will_be_transferred),
                style = UnderdogTheme.typography.body,
                color = UnderdogTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            // enabled and isLoading are both tied to state.loading. With loading=true the button
            // is disabled and shows loading. With false it is enabled and labeled with the amount,
            // for example "$120".
            UnderdogButton(
                modifier = Modifier.fillMaxWidth(),
                type = UnderdogButtonType.SECONDARY,
                label = stringResource(R.string.transfer_winnings_amount, state.amount),
                enabled = !state.loading,
                isLoading = state.loading,
                onClick = onConfirm
            )
            // Cancel is not given state.loading, so loading does not change this button here.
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
private fun ConfirmWinningsTransferBottomSheetPreview() {
    UnderdogTheme {
        ConfirmWinningsTransferBottomSheet(state = ConfirmWinningsTransferState("\$120", false))
    }
}

/**
 * This preview has loading set to true, so it shows the disabled, loading confirm button.
 */
@Preview
@Composable
private fun ConfirmWinningsTransferBottomSheetLoadingPreview() {
    UnderdogTheme {
        ConfirmWinningsTransferBottomSheet(state = ConfirmWinningsTransferState("\$120", true))
    }
}
