/*
 * Shows a fixed message that tax info submission failed, with a retry button under it. onRetry
 * defaults to a no-op, so a caller that leaves it out gets a button that does nothing when
 * pressed.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun TaxInfoFooter(modifier: Modifier, onRetry: () -> Unit = {}) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fills the column width so a long message wraps across the full row rather than sizing to
        // its text.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.android_tax_info_submit_failed),
            color = UnderdogTheme.colors.textSecondary,
            style = UnderdogTheme.typography.body
        )

        // Reuses the same retry label as the retry button in EnterTaxNumber but with the TERTIARY
        // style, placed 8dp below the message.
        UnderdogButton(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            type = UnderdogButtonType.TERTIARY,
            label = stringResource(R.string.login_sheet_button_retry),
            onClick = onRetry
        )
    }
}
