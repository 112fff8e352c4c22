/*
 * Shows a title and a fixed explanatory paragraph for the tax info screen. Only the title depends
 * on the caller's TaxInfoSource.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.TaxInfoSource
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun TaxInfoDescription(modifier: Modifier, source: TaxInfoSource) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(
                when (source) {
                    // Only Withdraw picks the withdrawal title. Every other source value falls
                    // through to the generic title through else, so the when needs no change if
                    // sources are added.
                    TaxInfoSource.Withdraw -> R.string.tax_info_title_withdrawal
                    else -> R.string.tax_info_title
                }
            ),
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.title
        )

        // The paragraph text is the same for every source. It sits 8dp under the title in the
        // secondary text colour.
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(R.string.tax_info_description),
            color = UnderdogTheme.colors.textSecondary,
            style = UnderdogTheme.typography.body
        )
    }
}
