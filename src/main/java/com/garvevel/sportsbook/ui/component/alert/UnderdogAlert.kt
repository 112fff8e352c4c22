/*
 * Renders an alert as a Surface whose colors and icon come from the alert type, holding one row of
 * icon, message and optional trailing content. With hyperlink items the message is drawn by
 * HyperlinkTexts with underlined links; otherwise it is plain body text. The shared row-content
 * values fill the trailing slot, for example with a dismiss label, and the previews show warning
 * alerts with and without one.
 */
package com.garvevel.sportsbook.ui.component.alert

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.ui.component.hyperlink.HyperlinkTexts
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * A trailing slot that draws nothing.
 */
internal val EmptyRowContent: @Composable RowScope.() -> Unit = {}

internal val DismissButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Dismiss",
        style = UnderdogTheme.typography.buttonLabel
    )
}

/**
 * Draws the same text and style as DismissButtonLabel; the long-message preview uses this one.
 */
internal val DismissButtonLabelAlt: @Composable RowScope.() -> Unit = {
    Text(
        text = "Dismiss",
        style = UnderdogTheme.typography.buttonLabel
    )
}

@Composable
fun UnderdogAlert(
    modifier: Modifier = Modifier,
    alertType: UnderdogAlertType,
    text: String,
    items: List<UnderdogHyperlinkText> = emptyList(),
    shape: Shape = UnderdogTheme.shapes.alert,
    onClick: () -> Unit = { },
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit = { },
) {
    // The whole surface is the tap target. When enabled is false the click is ignored and onClick
    // never runs.
    Surface(
        modifier = modifier.clickable(enabled = enabled, onClick = onClick),
        shape = shape,
        color = alertType.backgroundColor,
        contentColor = alertType.contentColor,
    ) {
        // The icon is as tall as one line of body text.
        val iconSize = with(LocalDensity.current) { UnderdogTheme.typography.body.lineHeight.toDp() }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = alertType.icon,
                contentDescription = "",
                modifier = Modifier.size(iconSize),
            )
            // An empty items list gives plain Text; one or more items switch the message to
            // HyperlinkTexts, which places the links inside the same text.
            if (items.isEmpty()) {
                Text(
                    text = text,
                    style = UnderdogTheme.typography.body,
                    modifier = Modifier.weight(1f),
                )
            } else {
                // Body and link styles share the alert's content color, so only the underline sets
                // links apart.
                HyperlinkTexts(
                    modifier = Modifier.weight(1f),
                    text = text,
                    style = UnderdogTheme.typography.body.copy(color = alertType.contentColor),
                    linkStyle = UnderdogTheme.typography.body.copy(color = alertType.contentColor),
                    links = items,
                    underline = true,
                )
            }

            // Trailing content comes last. Because the message has weight 1f, this content keeps
            // its own width and the message wraps in the space that remains, as the long-message
            // preview shows.
            content()
        }
    }
}

@Preview
@Composable
private fun UnderdogAlertPreview() {
    UnderdogAlert(
        alertType = UnderdogAlertType.WARNING,
        text = "Add tax info to claim your gains",
        content = { DismissButtonLabel() },
    )
}

@Preview
@Composable
private fun UnderdogAlertLongMessagePreview() {
    UnderdogAlert(
        alertType = UnderdogAlertType.WARNING,
        text = "Please wait, it takes time to verify your account. Please reach out to customer support for more information.",
        content = { DismissButtonLabelAlt() },
    )
}

@Preview
@Composable
private fun UnderdogAlertWithoutActionsPreview() {
    UnderdogAlert(
        alertType = UnderdogAlertType.WARNING,
        text = "Add tax info to claim your gains",
    )
}
