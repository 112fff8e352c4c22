/*
 * Lays out tertiary UnderdogButtons in a row, one per ButtonRounded and 4dp apart, with corners
 * set by position so the group reads as one rounded block.
 */
package com.garvevel.sportsbook.ui.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ButtonGroupRounded(buttons: List<ButtonRounded>, modifier: Modifier) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Outer edges get 8dp corners and inner edges 4dp: with three buttons, index 0 is 8/4,
        // index 1 is 4/4 and index 2 is 4/8, while a lone button gets 8/8.
        buttons.forEachIndexed { index, button ->
            val startCorner = if (index == 0) 8.dp else 4.dp
            val endCorner = if (index == buttons.lastIndex) 8.dp else 4.dp
            val shape = RoundedCornerShape(
                topStart = startCorner,
                topEnd = endCorner,
                bottomEnd = endCorner,
                bottomStart = startCorner,
            )
            // Weight 1 with fill set gives every button an equal share of the row width.
            UnderdogButton(
                modifier = Modifier.weight(1f, true),
                type = UnderdogButtonType.TERTIARY,
                label = button.text,
                iconResId = button.iconRes,
                onClick = button.onClick,
                shape = shape,
            )
        }
    }
}
