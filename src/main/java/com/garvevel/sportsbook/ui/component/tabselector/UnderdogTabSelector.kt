/*
 * Draws a segmented tab bar from a list of tabs whose isSelected flags pick the highlighted one. A
 * back row splits its width into weights summing to 100, with a sliding indicator and animated
 * spacers before and after it. A front row lays equally wide labels over those slots and sends
 * clicks to each tab's onClick.
 */
package com.garvevel.sportsbook.ui.component.tabselector

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.extensions.clickableWithoutRipple
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlin.math.max

@Composable
fun UnderdogTabSelector(tabs: List<TabSelectorTab>) {
    // This is -1 when no tab is selected, so the leading target goes negative and its spacer is
    // left out.
    val selectedTabIndex = tabs.indexOfFirst { it.isSelected }
    // Clamped to 1 so an empty list does not divide by zero.
    val tabCount = max(1, tabs.count())
    val spacerWeight = (100f / tabCount)

    // The indicator sits between two spacers whose weights, together with the indicator's, add up to 100.
    val animatedSelectorWeightLeading by animateFloatAsState(
        targetValue = selectedTabIndex.toFloat() * (100f / tabCount),
        label = "leadingSpacerWeight"
    )

    // This is derived from the animated leading weight so the three weights still sum to 100
    // mid-animation; for example, 4 tabs with index 2 gives indicator 25, leading 50 and trailing
    // 25.
    val animatedSelectorWeightTrailing = 100f - animatedSelectorWeightLeading - spacerWeight

    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(1f)
            .height(44.dp)
            .background(UnderdogTheme.colors.tabSelectorBackground, UnderdogTheme.shapes.tabSelector)
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Compose rejects weights that are not positive, so a zero spacer is skipped, as when
            // the first tab is selected.
            if (animatedSelectorWeightLeading > 0f) {
                Spacer(modifier = Modifier.weight(animatedSelectorWeightLeading))
            }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(spacerWeight)
                    .padding(4.dp)
                    .background(UnderdogTheme.colors.tabSelectorIndicator, UnderdogTheme.shapes.tabSelector)
            )

            if (animatedSelectorWeightTrailing > 0f) {
                Spacer(modifier = Modifier.weight(animatedSelectorWeightTrailing))
            }
        }

        // This row is drawn after the indicator row, so the labels sit on top of it.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            tabs.forEach { item ->
                val foregroundColor = if (item.isDisabled) {
                    UnderdogTheme.colors.foreground.copy(alpha = 0.4f)
                } else {
                    UnderdogTheme.colors.foreground
                }

                // Equal weight per tab matches the indicator's share, 100 divided by the tab
                // count.
                var modifier: Modifier = Modifier.weight(1f)

                // Disabled tabs get no click handler and are drawn at 40% alpha.
                if (!item.isDisabled) {
                    modifier = modifier.clickableWithoutRipple {
                        item.onClick()
                    }
                }

                modifier = modifier.align(Alignment.CenterVertically)
                Text(
                    item.text,
                    color = foregroundColor,
                    modifier = modifier,
                    style = UnderdogTheme.typography.tabLabel,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
