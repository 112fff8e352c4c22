/*
 * Draws a stateless checkbox as a clickable Surface whose fill, border and checkmark opacity are
 * all animated by one transition keyed on checked. The caller owns the state: a tap only reports
 * the opposite of checked through onCheckedChange, and the box changes only when the caller passes
 * the new value back in. Colors and shape come from UnderdogTheme.
 */
package com.garvevel.sportsbook.ui.component.checkbox

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * With the default no-op onCheckedChange, tapping never changes the box, because checked only
 * changes when the caller supplies a new value.
 */
@Composable
fun UnderdogCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit) = {}
) {
    // One transition drives all three animated values, so fill, border and checkmark move together
    // when checked flips.
    val transition = updateTransition(checked, label = "checked state")

    // A disabled box is drawn at half opacity
    val fillColor by transition.animateColor(transitionSpec = {
        spring()
    }) { isChecked ->
        (if (isChecked) UnderdogTheme.colors.checkBoxCheckedBackground else Color.Unspecified)
            .let { if (!enabled && checked) it.copy(alpha = 0.5f) else it }
    }

    // The border mirrors the fill: it is drawn only while unchecked, and at half opacity when also
    // disabled.
    val borderColor by transition.animateColor(transitionSpec = {
        spring()
    }) { isChecked ->
        (if (isChecked) Color.Unspecified else UnderdogTheme.colors.checkBoxUncheckedBorder)
            .let { if (!enabled && !checked) it.copy(alpha = 0.5f) else it }
    }

    // The checkmark fades between 0 and 1 instead of being added or removed, so the Icon stays in
    // the layout.
    val checkIconAlpha by transition.animateFloat(transitionSpec = {
        spring()
    }) { isChecked -> if (isChecked) 1f else 0f }

    // A tap passes !checked out, so a checked box reports false; Surface ignores taps while
    // enabled is false.
    Surface(
        modifier = modifier.semantics(mergeDescendants = false, {}),
        onClick = { onCheckedChange(!checked) },
        enabled = enabled,
        shape = UnderdogTheme.shapes.checkBoxShape,
        color = fillColor,
        border = BorderStroke(width = 2.dp, color = borderColor),
    ) {
        // The 4.dp padding sets the gap between the checkmark and the border.
        Icon(
            painter = painterResource(id = R.drawable.ic_checkmark),
            contentDescription = "",
            modifier = Modifier
                .padding(4.dp)
                .alpha(checkIconAlpha),
            tint = UnderdogTheme.colors.checkBoxIcon,
        )
    }

}
