/*
 * Renders one TransactionCard inside UnderdogTheme for the IDE preview, using a fixed positive
 * deposit.
 */
package com.garvevel.sportsbook.ui.transactions.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.garvevel.sportsbook.ui.theme.UnderdogTheme

import com.garvevel.sportsbook.ui.transactions.model.TransactionItem

@Preview
@Composable
internal fun TransactionCardPreview() {
    return UnderdogTheme {
        // The "$2" in amount is not a template, because a Kotlin template needs a letter or
        // underscore after "$". properties is null.
        TransactionCard(
            item = TransactionItem(
                id = "sdfgkj34rsdaf",
                title = "Deposit",
                date = "01/19/2023 at 5:42 PM",
                amount = "+$20.0",
                positive = true,
                properties = null
            )
        )
    }
}
