/*
 * Design-time preview of a transaction filter category in its selected state, labelled with sample
 * text, inside the app theme.
 */
package com.garvevel.sportsbook.screens.transactions.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Preview
@Composable
private fun TransactionFilterCategoryPreview() {
    UnderdogTheme {
        TransactionFilterCategory(
            text = "Credit",
            isSelected = true
        )
    }
}
