/*
 * Draws one tappable row of a card: body text with a tinted right chevron, on a 47dp
 * surface-colored strip. Its corners are rounded only where the caller asks, so stacked rows can
 * form one card: pass roundedTop for the first row and roundedBottom for the last. A row with
 * neither flag gets square corners. Every row that is not bottom-rounded draws a divider under it.
 * When enabled is false, no click handler or ripple is attached.
 */
package com.garvevel.sportsbook.ui.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.extensions.clickableRipple
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun UnderdogCardLineItem(
    text: String,
    modifier: Modifier,
    roundedTop: Boolean,
    roundedBottom: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // The clip comes before the clickable so the ripple stays inside the rounded shape. A row with
    // both flags, such as a single-item card, gets 16dp on all four corners. The caller's modifier
    // is applied outside the clip.
    val clippedModifier = modifier
        .clip(
            if(!roundedTop && !roundedBottom) {
                RectangleShape
            } else {
                RoundedCornerShape(
                    topStart = if(roundedTop) 16.dp else 0.dp,
                    topEnd = if(roundedTop) 16.dp else 0.dp,
                    bottomEnd = if(roundedBottom) 16.dp else 0.dp,
                    bottomStart = if(roundedBottom) 16.dp else 0.dp
                )
            }
        )
        .then(if(enabled) Modifier.clickableRipple(onClick, UnderdogTheme.colors.rippleColor) else Modifier)
    // The background repeats the clip's shape choice so the fill matches the clipped outline.
    val containerModifier = clippedModifier
        .height(47.dp)
        .background(
            color = UnderdogTheme.colors.surface,
            shape = if(!roundedTop && !roundedBottom) {
                RectangleShape
            } else {
                RoundedCornerShape(
                    topStart = if(roundedTop) 16.dp else 0.dp,
                    topEnd = if(roundedTop) 16.dp else 0.dp,
                    bottomEnd = if(roundedBottom) 16.dp else 0.dp,
                    bottomStart = if(roundedBottom) 16.dp else 0.dp
                )
            }
        )
    Column(
        modifier = containerModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) lets the row fill the 47dp left over after the divider, so the divider sits
        // at the bottom edge.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text's weight takes all the width the chevron does not use, which pushes the
            // chevron to the right edge.
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                color = UnderdogTheme.colors.textPrimary,
                style = UnderdogTheme.typography.body,
            )
            Image(
                painter = painterResource(id = R.drawable.right_chevron),
                contentDescription = "chevron",
                modifier = Modifier
                    .padding(end = 5.dp)
                    .align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(UnderdogTheme.colors.iconTint)
            )
        }
        // The last item in a card has no divider below it
        if(roundedBottom.not()) {
            Divider(
                color = UnderdogTheme.colors.divider,
            )
        }
    }
}
