/*
 * Draws a tappable team card that fills the space its Row gives it: a centred column of logo,
 * name, and either a tick or a detail line, over a card background, with a stripe overlay pinned
 * to one top corner. TeamCardContent holds the team data and display flags so its Content reads
 * them directly; only teamInfo.isSelected decides the 2dp selected border.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.CoilImage
import com.garvevel.sportsbook.core.utils.CustomSize
import com.garvevel.sportsbook.screens.pickemplus.model.TeamCardInfo
import com.garvevel.sportsbook.ui.extensions.cardBackground
import com.garvevel.sportsbook.ui.extensions.debugBorder
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

private class TeamCardContent(
    private val onClick: () -> Unit,
    private val teamInfo: TeamCardInfo,
    private val stripesSide: TeamStripesSide,
    private val highlightLogo: Boolean,
    private val hideName: Boolean,
    private val showIcon: Boolean
) {

    @Composable
    fun RowScope.Content() {
        // Size, click handling and the card background come first, so the whole card is tappable;
        // the border then uses the same 10dp radius passed to cardBackground.
        Box(
            modifier = Modifier
                .then(Modifier.fillMaxSize().clickable { onClick() }.cardBackground(10.dp, 10.dp))
                .run {
                    if (teamInfo.isSelected) {
                        border(
                            width = 2.dp,
                            color = UnderdogTheme.colors.borderSelected,
                            shape = RoundedCornerShape(10.dp)
                        )
                    } else {
                        this
                    }
                }
        ) {
            // With 8dp top padding, the 40dp logo and a 4dp gap, the name line starts 8 + 40 + 4 =
            // 52dp below the card's top.
            Column(
                modifier = Modifier
                    .then(Modifier.fillMaxWidth())
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The logo is 40dp tall both in the layout and in the size given to CoilImage;
                // debugBorder is added only when the logo is highlightable and highlightLogo is
                // true.
                CoilImage(
                    imageSource = teamInfo.logo,
                    modifier = Modifier
                        .height(40.dp)
                        .run {
                            if (teamInfo.logo.isHighlightable() && highlightLogo) {
                                then(debugBorder())
                            } else {
                                this
                            }
                        },
                    customSize =  CustomSize(
                        height = 40.dp
                    )
                )
                // hideName blanks the name rather than removing it, so the line stays and the tick
                // or detail below does not move up.
                Text(
                    text = if (hideName) "" else teamInfo.name,
                    style = UnderdogTheme.typography.cardTitle,
                    textAlign = TextAlign.Center,
                    color = UnderdogTheme.colors.textPrimary
                )
                // showIcon replaces teamInfo.detail with an 18dp tick at 95% icon opacity; the
                // detail is not drawn while the icon is shown.
                if (showIcon) {
                    Image(
                        modifier = Modifier
                            .height(18.dp),
                        painter = painterResource(id = R.drawable.ic_tick),
                        colorFilter = ColorFilter.tint(UnderdogTheme.colors.icon.copy(alpha = 0.95f)),
                        contentDescription = null
                    )
                } else {
                    Text(
                        text = teamInfo.detail,
                        style = UnderdogTheme.typography.cardSubtitle,
                        color = UnderdogTheme.colors.textSecondary
                    )
                }
            }
            // Drawn after the Column, the stripes sit above the card content;
            // TeamStripesSide.Start pins them top-start, and any other side pins them top-end.
            PrematchExposeSelectorTeamCardStripes(
                alignment = if (stripesSide == TeamStripesSide.Start) {
                    Alignment.TopStart
                } else {
                    Alignment.TopEnd
                },
                backgroundColor = teamInfo.stripeBackgroundColor,
                contentColor = teamInfo.stripeContentColor
            )
        }
    }
}
