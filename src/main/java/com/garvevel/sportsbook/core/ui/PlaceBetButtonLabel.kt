/*
 * Defines a label slot for RowScope content that shows the localized place-bet string. It uses
 * bold 16sp text in the theme's primary text colour.
 */
package com.garvevel.sportsbook.core.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

val PlaceBetButtonLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.place_bet),
        style = TextStyle(
            color = UnderdogTheme.colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    )
}
