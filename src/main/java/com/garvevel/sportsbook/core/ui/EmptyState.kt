/*
 * Draws a full-size empty-screen message: an illustration, a title and a subtitle, stacked and
 * centered horizontally, with both texts read from string resources unless the caller passes its
 * own.
 */
package com.garvevel.sportsbook.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Title and subtitle are composable lambdas, so a caller can read resources or other composition
 * state when supplying text; each is called once per composition.
 */
@Composable
fun EmptyState(
    title: @Composable () -> String = { stringResource(R.string.no_bets) },
    subtitle: @Composable () -> String = { stringResource(R.string.place_a_bet_start_matchups) }
) {
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weights 0.7 and 1 split the spare height, so the block sits slightly above center:
        // with 170dp spare, 70dp goes above and 100dp below.
        Spacer(Modifier.weight(.7f))
        Image(
            painter = painterResource(R.drawable.zero_state),
            contentDescription = null
        )
        Spacer(Modifier.size(20.dp))
        Text(
            text = title(),
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.title
        )
        Spacer(Modifier.size(4.dp))
        Text(
            text = subtitle(),
            color = UnderdogTheme.colors.textSecondary,
            style = UnderdogTheme.typography.body
        )
        Spacer(Modifier.weight(1f))
    }
}
