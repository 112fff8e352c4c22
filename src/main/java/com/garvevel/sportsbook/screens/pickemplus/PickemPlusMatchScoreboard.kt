/*
 * Draws the body of a match scoreboard card for each kind of MatchScoreboardUiInfo.
 * renderMatchScoreboard is the public entry point: it hands both teams to showScoreboard and, for
 * the content slot, picks one renderer by the runtime type of the info. Each renderer reads only
 * its own subtype's fields and places the first team on the left and the second team on the right,
 * using shared helpers for scores, arrows, counts and body text. Halftime and post-game both reuse
 * showScoreRow with a status string, while renderLiveNoScoreboard is public and takes no data.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.HorizontalSpace
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.domain.models.Event
import com.garvevel.sportsbook.screens.pickemplus.model.MatchScoreboardUiInfo
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Lays the baseball state out in two rows: the scores flank the inning label and bases, and the
 * ball, strike and out counts sit underneath.
 */
@Composable
private fun renderLiveBaseball(baseball: MatchScoreboardUiInfo.LiveBaseball) {
    Column(
        modifier = Modifier.fillMaxSize(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            showScore(score = baseball.firstTeamScore)
            // Status is compared to TOP here and to BOTTOM below, so at most one arrow shows, and
            // any other status shows none. TOP puts the unreversed arrow beside the first team's
            // score, and BOTTOM puts the reversed one beside the second team's score.
            if (baseball.status == Event.Scoreboard.Metadata.Baseball.InningDetails.Status.TOP) showArrowIcon(
                isDown = false,
                isReversed = false,
            )
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // When statusIndicator is null, neither the tinted 12dp image nor its 2dp
                    // spacer is emitted, so the inning name stands alone in the centered column.
                    baseball.inning.statusIndicator?.let { image ->
                        Image(
                            painter = painterResource(id = image.drawableResId),
                            contentDescription = "inning status",
                            modifier = Modifier.size(12.dp),
                            colorFilter = ColorFilter.tint(UnderdogTheme.colors.iconPrimary),
                        )
                        Spacer(Modifier.width(2.dp))
                    }
                    Text(
                        text = baseball.inning.name,
                        color = UnderdogTheme.colors.textPrimary,
                        style = UnderdogTheme.typography.subtitle,
                    )
                }
                VerticalSpace(8.dp)
                // basesOccupied is passed to drawBases unchanged, 8dp below the inning label.
                drawBases(basesOccupied = baseball.basesOccupied)
            }
            if (baseball.status == Event.Scoreboard.Metadata.Baseball.InningDetails.Status.BOTTOM) showArrowIcon(
                isDown = false,
                isReversed = true,
            )
            showScore(score = baseball.secondTeamScore)
        }
        VerticalSpace(10.dp)
        // The three count columns are centered as one group. Each labels a value and hands it to
        // showOutsIndicator, so balls and strikes go through the same indicator as outs.
        Row(modifier = Modifier.fillMaxSize(1f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            val outsMaxCount = 6
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                showBodyText(text = stringResource(R.string.ball))
                VerticalSpace(4.dp)
                showOutsIndicator(outs = baseball.balls)
            }
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                showBodyText(text = stringResource(R.string.strike))
                VerticalSpace(4.dp)
                showOutsIndicator(outs = baseball.strikes)
            }
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                showBodyText(text = stringResource(R.string.out))
                VerticalSpace(4.dp)
                showOutsIndicator(outs = baseball.outs)
            }
        }
    }
}

/**
 * Shows each team's score over its timeouts left, with the period clock between them. The
 * SpaceBetween row pushes the two team columns to the edges.
 */
@Composable
private fun renderLiveBasketball(basketball: MatchScoreboardUiInfo.LiveBasketball) {
    Row(
        modifier = Modifier.fillMaxSize(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            showScore(score = basketball.firstTeamScore)
            VerticalSpace(4.dp)
            // n_timeouts_left is a format string filled with the first team's timeout count, so a
            // count of 3 appears in place of the resource's argument.
            showBodyText(text = stringResource(R.string.n_timeouts_left, basketball.firstTeamTimeouts))
        }
        Text(text = basketball.timeInPeriod, color = UnderdogTheme.colors.textPrimary, style = UnderdogTheme.typography.subtitle)
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            showScore(score = basketball.secondTeamScore)
            VerticalSpace(4.dp)
            showBodyText(text = stringResource(R.string.n_timeouts_left, basketball.secondTeamTimeouts))
        }
    }
}

/**
 * Adds possession arrows and a middle column to the basketball layout, holding the clock, the down
 * and distance, and the ball position.
 */
@Composable
private fun renderLiveFootball(football: MatchScoreboardUiInfo.LiveFootball) {
    Row(
        modifier = Modifier.fillMaxSize(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            showScore(score = football.firstTeamScore)
            VerticalSpace(4.dp)
            showBodyText(text = stringResource(R.string.n_timeouts_left, football.firstTeamTimeouts))
        }
        // The two possession flags are checked separately. Both true draws two arrows, both false
        // draws none, and SpaceBetween respaces whichever children remain.
        if (football.firstTeamHasPossession) showArrowIcon(isDown = false, isReversed = false)
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = football.timeInPeriod, color = UnderdogTheme.colors.textPrimary, style = UnderdogTheme.typography.subtitle)
            VerticalSpace(4.dp)
            // downToGo and ballPosition use the secondary colour and caption style, so they read
            // as smaller than the clock above them.
            Text(text = football.downToGo, color = UnderdogTheme.colors.textSecondary, style = UnderdogTheme.typography.caption)
            VerticalSpace(4.dp)
            Text(text = football.ballPosition, color = UnderdogTheme.colors.textSecondary, style = UnderdogTheme.typography.caption)
        }
        if (football.secondTeamHasPossession) showArrowIcon(isDown = false, isReversed = true)
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            showScore(score = football.secondTeamScore)
            VerticalSpace(4.dp)
            showBodyText(text = stringResource(R.string.n_timeouts_left, football.secondTeamTimeouts))
        }
    }
}

@Composable
private fun renderHalftime(halftime: MatchScoreboardUiInfo.Halftime) {
    // Passes false for both small-score flags, so neither score is shrunk at halftime, whatever
    // the margin.
    showScoreRow(
        team1Score = halftime.firstTeamScore,
        team2Score = halftime.secondTeamScore,
        text = stringResource(R.string.status_halftime),
        isHomeTeamScoreSmall = false,
        isAwayTeamScoreSmall = false,
    )
}

/**
 * Renders a live match that has no scoreboard data, showing only InfoTag.
 */
@Composable
fun renderLiveNoScoreboard() {
    Row(
        modifier = Modifier.fillMaxSize(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Row's arrangement is Start, but the two equal-weight filling spacers split the
        // leftover width in half, which centers InfoTag. Removing one spacer would push the tag to
        // an edge.
        Spacer(Modifier.weight(1f, true))
        InfoTag()
        Spacer(Modifier.weight(1f, true))
    }
}

@Composable
fun renderMatchScoreboard(uiInfo: MatchScoreboardUiInfo) {
    // Team headers come from uiInfo for every kind, and only the content slot varies. The when
    // picks a renderer by subtype, so a subtype with no branch here gets no content.
    showScoreboard(
        team1 = uiInfo.team1,
        team2 = uiInfo.team2,
        content = {
            when (uiInfo) {
                is MatchScoreboardUiInfo.Halftime -> renderHalftime(halftime = uiInfo)
                is MatchScoreboardUiInfo.LiveFootball -> renderLiveFootball(football = uiInfo)
                is MatchScoreboardUiInfo.LiveBaseball -> renderLiveBaseball(baseball = uiInfo)
                is MatchScoreboardUiInfo.LiveBasketball -> renderLiveBasketball(basketball = uiInfo)
                is MatchScoreboardUiInfo.LiveNoScoreboard -> renderLiveNoScoreboard()
                is MatchScoreboardUiInfo.PostGame -> renderPostGame(game = uiInfo)
                is MatchScoreboardUiInfo.Pregame -> renderPregame(pregame = uiInfo)
            }
        },
    )
}

@Composable
private fun renderPostGame(game: MatchScoreboardUiInfo.PostGame) {
    // The first team's lost flag drives the home small-score flag and the second team's drives the
    // away one, so a losing team's score is drawn smaller. If neither team lost, both scores stay
    // full size.
    showScoreRow(
        team1Score = game.firstTeamScore,
        team2Score = game.secondTeamScore,
        text = stringResource(R.string.status_final),
        isHomeTeamScoreSmall = game.firstTeamLost,
        isAwayTeamScoreSmall = game.secondTeamLost,
    )
}

/**
 * Shows no scores: the start time and its zone share one line, and the start day sits beneath
 * them.
 */
@Composable
private fun renderPregame(pregame: MatchScoreboardUiInfo.Pregame) {
    Column(modifier = Modifier.fillMaxSize(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(text = pregame.startTime, color = UnderdogTheme.colors.textPrimary, style = UnderdogTheme.typography.title)
            HorizontalSpace(4.dp)
            // The zone uses the smaller body style and sits 4dp lower inside the top-aligned row,
            // so it does not line up with the top of the larger title-style time.
            Text(
                text = pregame.startTimeZone,
                modifier = Modifier.padding(top = 4.dp),
                color = UnderdogTheme.colors.textPrimary,
                style = UnderdogTheme.typography.body,
            )
        }
        VerticalSpace(4.dp)
        // startDay is passed straight through, with no formatting done here.
        showBodyText(text = pregame.startDay)
    }
}
