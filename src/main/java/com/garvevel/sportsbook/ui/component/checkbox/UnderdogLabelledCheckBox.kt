/*
 * Draws a checkbox with its label to the right, and a tap on the row, the box or the label reports
 * the flipped state through onCheckedChange. No state is kept here: the caller owns checked and
 * must pass the new value back before the box changes. An empty options list gives a plain Text
 * label, and a non-empty one sends the label through HyperlinkTexts with those links.
 */
package com.garvevel.sportsbook.ui.component.checkbox

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.component.hyperlink.HyperlinkTexts
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun UnderdogLabelledCheckBox(
    modifier: Modifier = Modifier,
    label: String,
    options: List<UnderdogHyperlinkText> = emptyList(),
    showError: Boolean = false,
    enabled: Boolean = true,
    checked: Boolean = false,
    onCheckedChange: (checked: Boolean) -> Unit = {}
) {
    // When disabled, the label uses the theme's primary text color at half alpha, and the switch
    // between the two colors is animated.
    val textColor by animateColorAsState(
        targetValue = if (enabled) UnderdogTheme.colors.primaryText
                      else UnderdogTheme.colors.primaryText.copy(alpha = 0.5f),
        label = "textColorState"
    )

    // A row tap sends the inverse of checked, so checked = false reports true. The clickable is
    // off when enabled is false, so taps then do nothing.
    Row(
        modifier = modifier.clickable(
            enabled = enabled,
            onClick = {
                onCheckedChange(checked.not())
            }
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box gets onCheckedChange directly, so a tap on the box itself reports its change
        // without relying on the row's click.
        UnderdogCheckBox(
            modifier = Modifier.size(24.dp).alignBy(FirstBaseline),
            checked = checked,
            enabled = enabled,
            onCheckedChange = onCheckedChange
        )

        if (options.isEmpty()) {
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = label,
                color = textColor,
                style = UnderdogTheme.typography.body
            )
        } else {
            // The label's onClick also sends the inverse of checked, so it toggles the same way a
            // row tap does.
            HyperlinkTexts(
                modifier = Modifier.padding(start = 8.dp),
                text = label,
                style = UnderdogTheme.typography.body.copy(color = textColor),
                links = options,
                onClick = {
                    onCheckedChange(checked.not())
                }
            )
        }
    }
}
