/*
 * Design-time preview of the transaction filter date picker with identical sample start and end
 * labels, with the end side selected and the start side not.
 */
package com.garvevel.sportsbook.screens.transactions.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Preview
@Composable
private fun TransactionFilterDatePickerPreview() {
    UnderdogTheme {
        TransactionFilterDatePicker(
            endLabel = "Feb 16, 2023",
            startLabel = "Feb 16, 2023",
            endSelected = true,
            startSelected = false
        )
    }
}
