/*
 * Design-time preview rendering the shimmer placeholder transaction card inside the app theme.
 */
package com.garvevel.sportsbook.screens.transactions.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Preview
@Composable
private fun ShimmerTransactionCardPreview() {
    UnderdogTheme {
        ShimmerTransactionCard()
    }
}
