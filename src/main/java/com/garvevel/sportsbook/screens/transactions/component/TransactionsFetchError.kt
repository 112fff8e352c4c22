/*
 * Renders a centered message for a failed transaction history load with a full-width retry button
 * below it. It holds no state, so what a retry does is entirely up to the caller's onRetry.
 */
package com.garvevel.sportsbook.screens.transactions.component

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
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun TransactionsFetchError(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit = {}
) {
    // Arrangement.Top keeps the message and button packed at the top even if the caller's modifier
    // makes the column taller.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.transaction_history_fetch_error),
            color = UnderdogTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = UnderdogTheme.typography.body
        )

        // The 24dp top padding separates the button from the message; with the default onRetry the
        // button does nothing.
        UnderdogButton(
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            label = stringResource(id = R.string.transaction_history_fetch_error_button),
            type = UnderdogButtonType.SECONDARY,
            onClick = onRetry
        )
    }
}
