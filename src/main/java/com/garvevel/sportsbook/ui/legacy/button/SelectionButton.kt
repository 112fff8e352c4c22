/*
 * Draws a themed text button whose background and content colors follow a selection flag. The flag
 * picks a pair of theme colors, and each color animates toward its target before it reaches the
 * button. The caller owns the selection state and changes it from onClick.
 */
package com.garvevel.sportsbook.ui.legacy.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
@JvmName("SelectionButton")
fun SelectionButton(
    selected: Boolean,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onClick: () -> Unit
) {
    // Background and content colors for the current selection state
    val colors = if (selected) {
        Pair(
            UnderdogTheme.colors.selectedBackground,
            UnderdogTheme.colors.selectedContent
        )
    } else {
        Pair(
            UnderdogTheme.colors.unselectedBackground,
            UnderdogTheme.colors.unselectedContent
        )
    }
    // Each color animates separately toward its target, so toggling selected fades the colors
    // instead of jumping, and a change during an animation continues from the current color.
    val backgroundColor by animateColorAsState(targetValue = colors.first, label = "backgroundColorState")
    val contentColor by animateColorAsState(targetValue = colors.second, label = "contentColorState")
    TextButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        shape = UnderdogTheme.shapes.button,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = backgroundColor,
            disabledContentColor = contentColor
        )
    ) {
        // The text fills the button's width and is centered, so the label stays centered. With the
        // default unlimited lines and Clip overflow, long text wraps instead of being cut.
        Text(
            modifier = Modifier.fillMaxWidth(1f),
            text = text,
            textAlign = TextAlign.Center,
            overflow = overflow,
            maxLines = maxLines,
            style = UnderdogTheme.typography.buttonText
        )
    }
}
