/*
 * Draws one tappable selection chip: SelectionChip clips a Row to rounded start and end edges and
 * runs SelectionChipContent's Content inside it. Content builds a box with an optional selected
 * border, a card background, a label with an optional subtitle, and a tick for disabled chips. The
 * content class only holds the chip's settings, so Content can read them without parameters.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.extensions.cardBackground
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

private class SelectionChipContent(
    private val chipHeight: Dp,
    private val selected: Boolean,
    private val position: ChipPosition,
    private val onClick: () -> Unit,
    private val borderAlpha: Float,
    private val disabled: Boolean,
    private val hideCheckmark: Boolean,
    private val label: String,
    private val subtitle: String?,
    private val subtitleAlpha: Float
) {
    /**
     * Being a RowScope extension, it can only be called inside a Row, as SelectionChip does
     * through with(...); the box fills the row's width at the fixed chipHeight.
     */
    @Composable
    fun RowScope.Content() {
        // Order matters: clickable comes before padding, so taps land anywhere on the chip,
        // including its 6dp vertical and position-based horizontal insets.
        Box(
            modifier = Modifier
                .then(Modifier.fillMaxWidth().height(chipHeight))
                .run {
                    // Only selected chips get the 2dp border, shaped by all four of position's
                    // corners rather than by the radii SelectionChip clips with; borderAlpha 0f
                    // draws it fully transparent.
                    if (selected) {
                        border(
                            width = 2.dp,
                            color = UnderdogTheme.colors.borderSelected.copy(alpha = borderAlpha),
                            shape = RoundedCornerShape(
                                position.topStart,
                                position.topEnd,
                                position.bottomEnd,
                                position.bottomStart
                            )
                        )
                    } else {
                        this
                    }
                }
                .cardBackground(position.topStart, position.topEnd)
                .clickable(onClick = onClick)
                .padding(
                    start = position.paddingStart,
                    top = 6.dp,
                    end = position.paddingEnd,
                    bottom = 6.dp
                ),
        ) {

            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A disabled chip blanks its text instead of removing the Text, so the column
                // keeps its lines and the centred tick sits over them.
                Text(
                    text = if (disabled) "" else label,
                    style = UnderdogTheme.typography.chipLabel,
                    color = UnderdogTheme.colors.textPrimary,
                    maxLines = 1
                )
                // A null subtitle leaves just the label; subtitleAlpha fades only this line.
                if (subtitle != null) {
                    Text(
                        modifier = Modifier.alpha(subtitleAlpha),
                        text = if (disabled) "" else subtitle,
                        style = UnderdogTheme.typography.chipSubtitle,
                        color = UnderdogTheme.colors.textSecondary,
                        maxLines = 1
                    )
                }
            }
            // The tick shows on disabled chips unless hideCheckmark is set, which SelectionChip
            // never does; it is 16dp, centred, and tinted at half icon opacity.
            if (disabled && !hideCheckmark) {
                Image(
                    painter = painterResource(id = R.drawable.ic_tick),
                    colorFilter = ColorFilter.tint(
                        UnderdogTheme.colors.icon.copy(
                            alpha = 0.5f
                        )
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(16.dp)
                )
            }
        }
    }
}

/**
 * A selection chip; isHighlighted hides the selected border, and the radii round the chip's start
 * and end corners.
 */
@Composable
fun SelectionChip(
    title: String,
    subtitle: String?,
    isSelected: Boolean,
    isDisabled: Boolean,
    chipPosition: ChipPosition,
    isHighlighted: Boolean = false,
    modifier: Modifier = Modifier,
    height: Dp = 48.dp,
    roundedCornerStartRadius: Dp = chipPosition.topStart,
    roundedCornerEndRadius: Dp = chipPosition.topEnd,
    onClick: () -> Unit,
) {
    // Corners go top-start, top-end, bottom-end, bottom-start, so each edge uses one radius for
    // both of its corners: start 12dp and end 0dp give a rounded start edge and a square end edge.
    Row(
        modifier.clip(
            RoundedCornerShape(roundedCornerStartRadius, roundedCornerEndRadius, roundedCornerEndRadius, roundedCornerStartRadius)
        )
    ) {
        // Arguments are positional and must follow the constructor's order; isHighlighted true
        // becomes borderAlpha 0f, hideCheckmark is fixed at false and subtitleAlpha at 1f.
        with(
            SelectionChipContent(
                height, isSelected, chipPosition, onClick, if (isHighlighted) 0f else 1f,
                isDisabled, false, title, subtitle, 1f,
            )
        ) { Content() }
    }
}
