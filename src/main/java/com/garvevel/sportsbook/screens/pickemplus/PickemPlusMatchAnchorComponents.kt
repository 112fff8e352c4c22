/*
 * Draws a horizontally scrolling strip of match cards, each showing a title and an optional
 * subtitle with a live icon. MatchAnchorRow lays out the list, marks the card at selectedIndex as
 * selected, and stretches each card to the row's height so they line up. The caller owns the
 * selection; these functions only draw it and pass the tapped card's eventId back.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.pickemplus.model.MatchAnchorInfo
import com.garvevel.sportsbook.ui.extensions.backgroundAndClip
import com.garvevel.sportsbook.ui.extensions.underdogTopBorder
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun PickemPlusMatchAnchor(
    modifier: Modifier,
    info: MatchAnchorInfo,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Background and clip come before clickable, so the touch ripple stays inside the 12dp rounded
    // shape. Padding comes after clickable, so the padded area is tappable too. The border is
    // added only when the card is selected.
    Column(
        modifier = modifier
            .let { mod ->
                mod.backgroundAndClip(
                    UnderdogTheme.colors.background,
                    RoundedCornerShape(12.dp)
                )
            }
            .let { mod ->
                if (selected) mod.border(
                    width = 2.dp,
                    color = UnderdogTheme.colors.border,
                    shape = RoundedCornerShape(12.dp)
                ) else mod
            }.underdogTopBorder(startRadius = 12.dp, endRadius = 12.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // One colour drives both the title and the subtitle, so selection changes both texts
        // together.
        val color = if (selected) UnderdogTheme.colors.selectedText
        else UnderdogTheme.colors.unselectedText
        Text(
            text = info.title,
            color = color,
            style = UnderdogTheme.typography.title,
        )
        // A null subtitle drops the whole second row, so the live icon is hidden even when isLive
        // is true.
        info.subtitle?.let {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (info.isLive) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_live),
                        contentDescription = "Live Game Indicator",
                        colorFilter = ColorFilter.tint(UnderdogTheme.colors.liveIndicator)
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                }
                // A blank subtitle still keeps the row, so a live game shows the icon and its 4dp
                // spacer with no text.
                if (it.isNotBlank()) {
                    Text(
                        text = it,
                        color = color,
                        style = UnderdogTheme.typography.subtitle
                    )
                }
            }
        }
    }
}

@Composable
fun MatchAnchorRow(
    matchAnchorInfoList: List<MatchAnchorInfo>,
    selectedIndex: Int,
    onClickAnchor: (Long) -> Unit
) {
    // IntrinsicSize.Min, together with fillMaxHeight on each card, makes every card as tall as the
    // tallest one. Padding is applied before horizontalScroll, so the 16dp margins sit outside the
    // scrolling content.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .padding(horizontal = 16.dp)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A selectedIndex that matches no index, such as -1, leaves every card unselected.
        matchAnchorInfoList.forEachIndexed { index, anchorInfo ->
            PickemPlusMatchAnchor(
                modifier = Modifier.fillMaxHeight(),
                info = anchorInfo,
                selected = (selectedIndex == index),
                onClick = { onClickAnchor(anchorInfo.eventId) }
            )
            // Spacers go only between cards: three cards get spacers after indices 0 and 1, giving
            // two gaps.
            if (index < matchAnchorInfoList.size - 1) {
                Spacer(modifier = Modifier.size(4.dp))
            }
        }
    }
}
