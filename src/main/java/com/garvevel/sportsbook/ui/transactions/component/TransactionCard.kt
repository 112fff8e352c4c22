/*
 * Shows one transaction as a tappable card. The header row holds the title and date, the amount
 * coloured by sign, and a chevron. Tapping anywhere on the card flips a local expanded flag. That
 * one flag drives two animations at once: the chevron rotation and the reveal of a detail section.
 * The detail section holds the optional property grid and one or two buttons, and each button
 * hands the same item back to its caller callback. The expanded state lives inside this
 * composable, so callers cannot set or observe it.
 */
package com.garvevel.sportsbook.ui.transactions.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import com.garvevel.sportsbook.ui.transactions.model.TransactionItem

/**
 * Both callbacks default to no-ops and the secondary button is hidden by default, so a caller can
 * pass only item and still get a working, expandable card.
 */
@Composable
fun TransactionCard(
    modifier: Modifier = Modifier,
    item: TransactionItem,
    onPrimaryClick: (TransactionItem) -> Unit = { },
    showSecondaryButton: Boolean = false,
    onSecondaryClick: (TransactionItem) -> Unit = {},
) {
    // Held with a plain remember and no key, so the flag resets whenever this card leaves the
    // composition and keeps its value if a different item is passed in the same slot.
    val expandedState = remember { mutableStateOf(false) }
    // The target is 0 when collapsed and 180 when expanded, reached over 400 ms; a tap during the
    // animation retargets from the current angle instead of jumping.
    val arrowRotation by animateFloatAsState(
        targetValue = if (expandedState.value) 180f else 0f,
        animationSpec = tween(durationMillis = 400),
        label = "arrowRotationDegree"
    )

    Surface(
        modifier = modifier,
        shape = UnderdogTheme.shapes.card,
        color = UnderdogTheme.colors.surface,
        // Tapping the card toggles the expanded details
        onClick = { expandedState.value = !expandedState.value }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(

                ) {
                    Text(
                        text = item.title,
                        color = UnderdogTheme.colors.textPrimary,
                        style = UnderdogTheme.typography.titleStyle
                    )
                    Text(
                        text = item.date,
                        color = UnderdogTheme.colors.textPrimary,
                        style = UnderdogTheme.typography.captionStyle
                    )
                }
                // The weighted spacer with fill set to true takes all leftover width after the
                // title column, amount and chevron are measured, which pushes the amount and
                // chevron to the right edge.
                Spacer(modifier = Modifier.weight(1f, true))

                // Only item.positive picks the colour; the amount string is shown exactly as
                // supplied, so any sign or currency formatting must already be in it.
                Text(
                    modifier = Modifier.padding(end = 10.dp),
                    text = item.amount,
                    color = if (item.positive) UnderdogTheme.colors.positiveText else UnderdogTheme.colors.negativeText,
                    style = UnderdogTheme.typography.titleStyle
                )
                // The null content description marks the chevron as decorative for accessibility
                // services.
                Icon(
                    painter = painterResource(id = R.drawable.icon_chevron_down),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(12.dp)
                        .rotate(arrowRotation),
                    tint = UnderdogTheme.colors.iconTint,
                )
            }

            // This reads the same flag as the rotation, so the details and the chevron always
            // change together on a tap.
            AnimatedVisibility(
                visible = expandedState.value,
                enter = UnderdogTheme.animations.enterTransition,
                exit = UnderdogTheme.animations.exitTransition
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                ) {
                    // The property grid is shown only when item.properties is non-null.
                    item.properties?.let { TransactionPropertiesGrid(Modifier.fillMaxWidth(), it) }
                    // Shown whenever the card is expanded, and it passes the whole item, not just
                    // an id, to onPrimaryClick.
                    UnderdogButton(
                        modifier = Modifier.fillMaxWidth(),
                        type = UnderdogButtonType.TERTIARY,
                        label = stringResource(id = R.string.submit_full_withdrawal),
                        onClick = { onPrimaryClick(item) },
                    )
                    // With the default false only the primary button appears, so onSecondaryClick
                    // is never reachable unless the caller opts in.
                    if (showSecondaryButton) {
                        UnderdogButton(
                            modifier = Modifier.fillMaxWidth(),
                            type = UnderdogButtonType.SECONDARY,
                            label = stringResource(id = R.string.cancel_deposits),
                            onClick = { onSecondaryClick(item) }
                        )
                    }
                }
            }
        }
    }
}
