/*
 * Row content for the bet slip bar: a themed text label that the lambda holders wrap as
 * labelLambda.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * The RowScope receiver supplies align, so this lambda can only be invoked inside a Row.
 */
internal val labelInstance: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.form_label),
        modifier = Modifier.align(Alignment.CenterVertically),
        color = UnderdogTheme.colors.contentPrimary,
        style = UnderdogTheme.typography.bodyMedium,
    )
}
