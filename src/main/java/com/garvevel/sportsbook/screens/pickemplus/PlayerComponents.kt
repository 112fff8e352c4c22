/*
 * Draws a player header: a horizontal tint built from the team's two colors, a fade strip along
 * the bottom edge, and a row with a circular player photo beside the team, name and position text.
 * The team logo, the info button and the position line each appear only when their input is
 * non-null. The three Float parameters set the row's top offset, the row's opacity and how opaque
 * the bottom fade becomes.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.CoilImage
import com.garvevel.sportsbook.ui.extensions.backgroundAndClip
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * startPadding becomes the row's top padding in dp, topPadding is the row's alpha (default 1f,
 * fully opaque), and endPadding is the alpha of the bottom fade's end color (default 0f, so the
 * strip draws nothing).
 */
@Composable
fun PlayerPageHeader(
    playerPageHeaderInfo: PlayerPageHeaderInfo,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    startPadding: Float,
    topPadding: Float = 1f,
    endPadding: Float = 0f,
) {
    // Each team color is cut to 10% alpha and composited over the theme background, which gives an
    // opaque pale tint. A null color becomes Transparent, so with only a primary color the
    // gradient runs from that tint into whatever is behind the header.
    Box(
        modifier = modifier.fillMaxWidth().background(
            brush = Brush.horizontalGradient(
                listOf(
                    playerPageHeaderInfo.primaryColor?.copy(alpha = 0.1f)
                        ?.compositeOver(UnderdogTheme.colors.background)
                        ?: Color.Transparent,
                    playerPageHeaderInfo.secondaryColor?.copy(alpha = 0.1f)
                        ?.compositeOver(UnderdogTheme.colors.background)
                        ?: Color.Transparent,
                )
            )
        )
    ) {
        // This 48dp strip sits at the bottom and fades from transparent to the background at
        // endPadding alpha. At 0f both gradient stops are transparent; at 1f the header's lower
        // edge blends into the plain background.
        Box(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            UnderdogTheme.colors.background.copy(alpha = endPadding)
                        )
                    )
                )
                .height(48.dp)
        )
        // The row's top padding comes from startPadding (24f gives 24dp). The alpha modifier fades
        // everything in the row, image included, by topPadding.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(top = startPadding.dp).padding(horizontal = 20.dp)
                .alpha(topPadding)
        ) {
            /**
             * Player Image
             */
            Box(
                modifier = Modifier.padding(bottom = 16.dp)
            ) {
                // The photo is cropped to an 88dp circle over the surface color, which shows
                // through transparent or unloaded pixels. A 1dp border is then traced on the same
                // circle.
                CoilImage(
                    playerPageHeaderInfo.playerImage,
                    modifier = Modifier.size(88.dp)
                        .backgroundAndClip(
                            UnderdogTheme.colors.surface,
                            CircleShape
                        ).border(
                            1.dp,
                            UnderdogTheme.colors.border,
                            CircleShape
                        )
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            /**
             * Player Details
             * This column includes the Team Logo if Available, Team Short Name, Player Name,
             * Info icon and Position Label.
             */
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The logo and its 4dp spacer are drawn only when teamLogo is non-null, so
                    // without a logo the short name starts flush left.
                    playerPageHeaderInfo.teamLogo?.let {
                        CoilImage(
                            imageSource = it,
                            modifier = Modifier.size(16.dp)
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                    Text(
                        text = playerPageHeaderInfo.teamShortName,
                        color = UnderdogTheme.colors.textSecondary,
                        style = UnderdogTheme.typography.labelSmall
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // IntrinsicSize.Max makes the row as tall as its tallest child. With bottom
                // alignment, the info icon then lines up with the last line of a two-line name.
                Row(
                    verticalAlignment = Alignment.Bottom,
                    modifier = Modifier.height(IntrinsicSize.Max)
                ) {
                    // The weight gives the name all the width the icon does not need, so a long
                    // name wraps, up to two lines, instead of pushing the icon out.
                    Text(
                        text = playerPageHeaderInfo.playerName,
                        color = UnderdogTheme.colors.textPrimary,
                        style = UnderdogTheme.typography.titleMedium,
                        maxLines = 2,
                        modifier = Modifier.weight(1f, fill = true)
                    )
                    // The info icon and its spacer appear only when onClick is supplied, and they
                    // are the header's only clickable element.
                    if (onClick != null) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Image(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = stringResource(R.string.info),
                            modifier = Modifier.size(24.dp).clickable(onClick = onClick),
                            colorFilter = ColorFilter.tint(UnderdogTheme.colors.textPrimary)
                        )
                    }
                }
                // A null position drops both the text and its 2dp spacer.
                playerPageHeaderInfo.position?.let {
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = it,
                        color = UnderdogTheme.colors.textPrimary,
                        style = UnderdogTheme.typography.labelSmall,
                        maxLines = 2
                    )
                }
            }
        }
    }
}
