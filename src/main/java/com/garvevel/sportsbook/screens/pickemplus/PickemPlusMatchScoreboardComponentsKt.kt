/*
 * Composable pieces for a match scoreboard: a base-runner diamond, an outs indicator, a title bar,
 * score texts and a full scoreboard with a slot for content in the middle. showScoreboard lays out
 * two ScoreboardTeam values. Behind them it draws faded, outlined copies of each team's
 * backgroundText, and in front a row of two showTeamColumn blocks around the caller's content.
 * showScoreRow builds on showScore, and the other functions stand alone. No state is shared; each
 * function reads colours and typography from UnderdogTheme as it composes.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.CoilImage
import com.garvevel.sportsbook.core.ui.composables.HorizontalSpace
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.screens.pickemplus.model.ScoreboardTeam
import com.garvevel.sportsbook.ui.extensions.flipVertical
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * basesOccupied must hold at least three entries: index 0 is first base, 1 is second and 2 is
 * third. A shorter list throws IndexOutOfBoundsException, and entries past index 2 are ignored.
 */
@Composable
fun drawBases(basesOccupied: List<Boolean>) {
    val unoccupiedStrokeColor = UnderdogTheme.colors.outline
    val occupiedFillColor = Color.White
    val unoccupiedFillStroke = Stroke(width = 2f)
    val occupiedFillStyle = Fill

    // Colour and style come from the same flag, so an occupied base is a solid white fill and an
    // empty one is a 2px outline in the theme outline colour, never a mix.
    val base1Color = if (basesOccupied[0]) occupiedFillColor else unoccupiedStrokeColor
    val base2Color = if (basesOccupied[1]) occupiedFillColor else unoccupiedStrokeColor
    val base3Color = if (basesOccupied[2]) occupiedFillColor else unoccupiedStrokeColor

    val base1Style = if (basesOccupied[0]) occupiedFillStyle else unoccupiedFillStroke
    val base2Style = if (basesOccupied[1]) occupiedFillStyle else unoccupiedFillStroke
    val base3Style = if (basesOccupied[2]) occupiedFillStyle else unoccupiedFillStroke

    val density = LocalDensity.current
    // Each base is a 10dp square converted to pixels, and center is that square's own midpoint. At
    // density 2 the size is 20x20 px and center is (10, 10).
    val size = Size(with(density) { 10.dp.toPx() }, with(density) { 10.dp.toPx() })
    val center = Offset(x = size.width / 2, y = size.height / 2)
    // The lower bases (first and third) are pushed 9dp down, while second base stays at the top.
    // Horizontally, first base starts 17.59dp in, second 8.8dp in and third at the left edge.
    val lowerBasesTop = with(LocalDensity.current) { 9.dp.toPx() }
    val firstBaseLeft = with(LocalDensity.current) { 17.59f.dp.toPx() }
    val secondBaseLeft = with(LocalDensity.current) { 8.8f.dp.toPx() }
    // A zero offset pins second base to the top edge and third base to the left edge.
    val edgeOffset = with(LocalDensity.current) { 0.dp.toPx() }
    Canvas(
        modifier = Modifier.size(
            width = 23.82f.dp,
            height = 17.58f.dp
        )
    ) {
        // Each base is a square turned 45° about its centre: first base on the right, second on top, third on the left
        translate(left = firstBaseLeft, top = lowerBasesTop) {
            // The rotation sits inside translate, so the pivot is measured in the translated
            // coordinates and each square spins about its own middle rather than about the canvas
            // origin.
            rotate(degrees = 45f, pivot = center) {
                drawRect(color = base1Color, size = size, style = base1Style)
            }
        }
        translate(left = secondBaseLeft, top = edgeOffset) {
            rotate(degrees = 45f, pivot = center) {
                drawRect(color = base2Color, size = size, style = base2Style)
            }
        }
        translate(left = edgeOffset, top = lowerBasesTop) {
            rotate(degrees = 45f, pivot = center) {
                drawRect(color = base3Color, size = size, style = base3Style)
            }
        }
    }
}

/**
 * Always draws exactly three icons, and icon i is active when i < outs. For outs = 2, icons 0 and
 * 1 are active and icon 2 is inactive. Zero or a negative value shows all three inactive, and 3 or
 * more shows all active.
 */
@Composable
fun showOutsIndicator(
    outs: Int
) {
    Row(
        horizontalArrangement = Arrangement.Start,
    ) {
        repeat(3) {
            Image(
                painter = painterResource(id = if (it < outs) R.drawable.ic_out_active else R.drawable.ic_out_inactive),
                contentDescription = null
            )
            // Gaps follow only icons 0 and 1, which gives two gaps between the three icons and
            // none after the last.
            if (it < 2) {
                HorizontalSpace(width = 2.dp)
            }
        }
    }
}

/**
 * The title always shows on a single ellipsised line. The subtitle line appears only for a
 * non-empty subtitle, optionally led by a tag and an arrow icon.
 */
@Composable
fun ExpandedMatchTitleBar(
    title: String,
    subtitle: String,
    userInteractionEnabled: Boolean,
    arrowIconDrawableRes: Int?
) {
    Column {
        Text(
            text = title,
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The subtitle section animates in or out whenever the subtitle switches between empty and
        // non-empty, and it is hidden while the subtitle is empty.
        AnimatedVisibility(visible = subtitle.isNotEmpty()) {
            Spacer(modifier = Modifier.height(2.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tag needs userInteractionEnabled, and the arrow also needs a non-null
                // drawable. With interaction enabled and a null drawable, only InfoTag shows
                // before the subtitle.
                if (userInteractionEnabled) {
                    InfoTag()
                    arrowIconDrawableRes?.let { icon ->
                        Image(
                            painter = painterResource(icon),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
                Text(
                    text = subtitle,
                    color = UnderdogTheme.colors.textPrimary,
                    style = UnderdogTheme.typography.subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
fun showBodyText(text: String) {
    Text(
        text = text,
        color = UnderdogTheme.colors.textSecondary,
        style = UnderdogTheme.typography.caption
    )
}

/**
 * isSmall switches both the colour and the text style together, giving a secondary-coloured
 * scoreSmall versus a primary-coloured scoreLarge.
 */
@Composable
fun showScore(
    score: String,
    isSmall: Boolean = false
) {
    Text(
        text = score,
        color = if (isSmall) UnderdogTheme.colors.textSecondary else UnderdogTheme.colors.textPrimary,
        style = if (isSmall) UnderdogTheme.typography.scoreSmall else UnderdogTheme.typography.scoreLarge,
    )
}

/**
 * team1Score sits at the left edge and team2Score at the right. The home flag sizes the left score
 * and the away flag sizes the right one.
 */
@Composable
fun showScoreRow(
    team1Score: String,
    team2Score: String,
    text: String,
    isHomeTeamScoreSmall: Boolean = false,
    isAwayTeamScoreSmall: Boolean = false,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        showScore(score = team1Score, isSmall = isHomeTeamScoreSmall)
        // weight(1f) gives the middle text all the width the two scores leave over, and the text
        // is centred inside that space.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.label,
            textAlign = TextAlign.Center
        )
        showScore(score = team2Score, isSmall = isAwayTeamScoreSmall)
    }
}

@Composable
fun showScoreboard(
    team1: ScoreboardTeam,
    team2: ScoreboardTeam,
    content: @Composable () -> Unit
) {
    // Outlined, faded score text stacked three times behind each team
    val style = TextStyle(
        fontSize = 42.sp,
        fontFamily = FontFamily(Font(R.font.roboto_black_italic)),
        fontWeight = FontWeight.Black,
        drawStyle = Stroke(width = 3f, miter = 10f, join = StrokeJoin.Round)
    )

    // Children of this Box are drawn in order, so the two background text groups come first and
    // the team row drawn last appears above them.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(110.dp)) {
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
        ) {
            // The three copies sit 36dp apart vertically, at -10, 26 and 62dp. Each lower copy has
            // a smaller alpha byte on white (0x14, then 0x0E, then 0x09), so they fade further
            // down, and the -10dp x shift pushes them past the start edge.
            Text(
                text = team1.backgroundText,
                color = Color(0x14FFFFFF),
                style = style,
                modifier = Modifier
                    .offset(
                        x = (-10).dp,
                        y = (-10).dp
                    )
            )
            Text(
                text = team1.backgroundText,
                color = Color(0x0EFFFFFF),
                style = style,
                modifier = Modifier
                    .offset(
                        x = (-10).dp,
                        y = 26.dp
                    )
            )
            Text(
                text = team1.backgroundText,
                color = Color(0x09FFFFFF),
                style = style,
                modifier = Modifier
                    .offset(
                        x = (-10).dp,
                        y = 62.dp
                    )
            )
        }

        // This mirrors the team1 group at the end edge: the same y offsets and alphas, with x =
        // +10dp pushing the text past the right side.
        Box(
            modifier = Modifier.align(Alignment.TopEnd)
        ) {
            Text(
                text = team2.backgroundText,
                color = Color(0x14FFFFFF),
                style = style,
                modifier = Modifier
                    .offset(
                        x = 10.dp,
                        y = (-10).dp
                    )
            )
            Text(
                text = team2.backgroundText,
                color = Color(0x0EFFFFFF),
                style = style,
                modifier = Modifier
                    .offset(
                        x = 10.dp,
                        y = 26.dp
                    )
            )
            Text(
                text = team2.backgroundText,
                color = Color(0x09FFFFFF),
                style = style,
                modifier = Modifier
                    .offset(
                        x = 10.dp,
                        y = 62.dp
                    )
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The left column passes isReversed = false, so team1's logo is never flipped.
                showTeamColumn(
                    teamLogo = team1.logo,
                    teamAbbreviation = team1.abbreviation,
                    teamRecord = team1.record,
                    isReversed = false
                )
                HorizontalSpace(width = 12.dp)
                // Weighting the content box gives it whatever width is left after the two team
                // columns and the two 12dp spacers.
                Box(modifier = Modifier.weight(1f)) {
                    content()
                }
                HorizontalSpace(width = 12.dp)
                // Only the right-hand team passes isReversed = true, which makes team2 the only
                // candidate for a flipped logo.
                showTeamColumn(
                    teamLogo = team2.logo,
                    teamAbbreviation = team2.abbreviation,
                    teamRecord = team2.record,
                    isReversed = true
                )
            }
        }
    }
}

@Composable
fun showTeamColumn(
    teamLogo: ImageSource,
    teamAbbreviation: String,
    teamRecord: String,
    isReversed: Boolean
) {
    // The padding is applied before size, so the 40x78dp size covers the inner content. The outer
    // footprint is therefore 24 + 40 + 20 = 84dp wide and 16 + 78 + 16 = 110dp tall, which matches
    // the scoreboard's 110dp height.
    Column(
        modifier = Modifier
            .padding(start = 24.dp, top = 16.dp, end = 20.dp, bottom = 16.dp)
            .size(width = 40.dp, height = 78.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        var logoModifier: Modifier = Modifier.height(40.dp)
        // flipVertical is added only when both conditions hold, so a reversed logo whose
        // isFlippable is false is drawn as is.
        if (isReversed && teamLogo.isFlippable) {
            logoModifier = logoModifier.then(Modifier.flipVertical())
        }
        CoilImage(imageSource = teamLogo, modifier = logoModifier)
        VerticalSpace(height = 4.dp)
        Text(
            text = teamAbbreviation,
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.label
        )
        VerticalSpace(height = 4.dp)
        Text(
            text = teamRecord,
            color = UnderdogTheme.colors.textSecondary,
            style = UnderdogTheme.typography.caption
        )
    }
}

/**
 * isDown picks the down or up arrow drawable. isReversed negates the horizontal scale, mirroring
 * the 12dp icon left to right while leaving it vertically unchanged.
 */
@Composable
fun showArrowIcon(
    isDown: Boolean,
    isReversed: Boolean
) {
    Image(
        painter = painterResource(id = if (isDown) R.drawable.ic_arrow_v2_down else R.drawable.ic_arrow_v2_up),
        contentDescription = null,
        modifier = Modifier
            .size(12.dp)
            .then(if (isReversed) Modifier.scale(-1.0f, 1.0f) else Modifier)
    )
}
