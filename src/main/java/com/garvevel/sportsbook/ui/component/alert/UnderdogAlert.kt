package com.garvevel.sportsbook.ui.component.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * No-op row slot for alerts that show nothing in that position.
 */
internal val EmptyRowContent: @Composable RowScope.() -> Unit = {}

internal val DismissButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Dismiss",
        style = UnderdogTheme.typography.buttonLabel
    )
}

/**
 * Same text and style as DismissButtonLabel, kept as a separate value.
 */
internal val DismissButtonLabelAlt: @Composable RowScope.() -> Unit = {
    Text(
        text = "Dismiss",
        style = UnderdogTheme.typography.buttonLabel
    )
}
