/*
 * Draws the tappable rounded cards that lead into the cool-off and self-exclusion flows. Two
 * wrappers resolve their string resources and pass them to a shared card. That card stacks a
 * heading, a description and a disabled input field with a forward chevron. The whole surface
 * takes the click, so the field only shows its prompt text.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.extensions.clickableRipple
import com.garvevel.sportsbook.ui.legacy.field.BaseInputField
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun CoolOffCard(onClick: () -> Unit) {
    // Each card uses three separate string resources: the heading, the description, and the text
    // shown inside the field.
    ExclusionCard(
        label = stringResource(id = R.string.cool_off),
        inputText = stringResource(id = R.string.cool_off_input_header),
        text = stringResource(id = R.string.cool_off_description),
        onClick = onClick,
    )
}

@Composable
fun SelfExclusionCard(onClick: () -> Unit) {
    ExclusionCard(
        label = stringResource(id = R.string.self_exclusion),
        inputText = stringResource(id = R.string.self_exclusion_input_header),
        text = stringResource(id = R.string.self_exclusion_description),
        onClick = onClick,
    )
}

/**
 * The caller's modifier is applied before clipping and the click, so any size or outer padding it
 * sets encloses the ripple area.
 */
@Composable
fun ExclusionCard(
    modifier: Modifier = Modifier,
    label: String,
    inputText: String,
    text: String,
    onClick: () -> Unit,
) {
    // Clipping before clickableRipple keeps the ripple inside the 12 dp corners. The Surface shape
    // matches that clip, so the background follows the same outline.
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickableRipple(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = UnderdogTheme.colors.cardBackground
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The label and the description add 12 dp of horizontal padding on top of the Column's
            // 12 dp, which places their text 24 dp in from the card edge.
            ExclusionCardLabel(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                label = label
            )
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                style = UnderdogTheme.typography.body.copy(
                    color = UnderdogTheme.colors.secondaryText,
                )
            )
            // The field gets no padding of its own beyond the Column's 12 dp, so it sits wider
            // than the label and the description.
            BaseInputField(
                text = inputText,
                enabled = false,
                trailingIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_right),
                        contentDescription = "Forward Arrow",
                        tint = UnderdogTheme.colors.iconTint
                    )
                }
            )
        }
    }
}

/**
 * Places the heading alone in a Row with start arrangement and vertical centering.
 */
@Composable
fun ExclusionCardLabel(modifier: Modifier, label: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = UnderdogTheme.typography.heading.copy(
                color = UnderdogTheme.colors.primaryText
            )
        )
    }
}
