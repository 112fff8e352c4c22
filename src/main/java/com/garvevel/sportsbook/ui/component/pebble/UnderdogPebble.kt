/*
 * Draws a rounded, tappable pill with a label and an optional leading icon, styled from
 * UnderdogTheme according to selected. The caller owns the selection state: the pill only reads
 * selected and reports taps through onClick. The border color animates between states, while the
 * background switches at once.
 */
package com.garvevel.sportsbook.ui.component.pebble

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.extensions.clickableWithoutRipple
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun UnderdogPebble(
    modifier: Modifier = Modifier,
    text: String,
    icon: Painter? = null,
    selected: Boolean,
    iconSize: Dp = 12.dp,
    onClick: () -> Unit = { }
) {
    // Animates toward the selected border color, or toward the default border at 15% alpha when
    // unselected, so toggling fades the outline instead of snapping.
    val borderColor by animateColorAsState(
        targetValue = if (selected) UnderdogTheme.colors.selectedBorder else UnderdogTheme.colors.defaultBorder.copy(alpha = 0.15f),
        label = "borderColor"
    )
    val textStyle = UnderdogTheme.typography.pebble
    // Icon is sized to the text's line height
    val spacing = with(LocalDensity.current) { UnderdogTheme.typography.pebble.lineHeight.toDp() }
    val backgroundColor =
        if (selected) {
            UnderdogTheme.colors.selectedBackground
        } else {
            UnderdogTheme.colors.defaultBackground
        }
    val cornerRadius = UnderdogTheme.shapes.pebble

    // The caller's modifier comes first, then background, a 2 dp border and the tap handler, all
    // drawn with the same pebble shape; taps show no ripple.
    Box(
        modifier = modifier
            .background(backgroundColor, shape = cornerRadius)
            .border(BorderStroke(2.dp, borderColor), shape = cornerRadius)
            .clickableWithoutRipple { onClick() },
        contentAlignment = Alignment.Center,

    ) {
        // Horizontal padding reuses iconSize, so with the default of 12 dp the content gets 12 dp
        // on each side and 10 dp top and bottom.
        Row(
            modifier = Modifier.padding(horizontal = iconSize, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The icon animates in and out when icon switches between null and non-null; the inner
            // let draws nothing while icon is null.
            AnimatedVisibility(icon != null) {
                icon?.let {
                    // The 6 dp end padding is taken from inside the line-height square, so the
                    // drawn icon is narrower than the line height.
                    Icon(
                        painter = it, contentDescription = "",
                        modifier = Modifier
                            .size(spacing)
                            .padding(end = 6.dp),
                        tint = UnderdogTheme.colors.iconTint,

                        )
                }
            }
            Text(
                text = text,
                color = UnderdogTheme.colors.primaryText,
                style = textStyle,
                textAlign = TextAlign.Center
            )
        }
    }
}
