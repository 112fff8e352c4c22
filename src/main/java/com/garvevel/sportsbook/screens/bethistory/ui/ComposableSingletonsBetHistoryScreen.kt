/*
 * Holds two reusable composable lambdas for the bet history screen: a small info icon for use
 * inside a row, and a full-size message telling the user their bets are hidden. Both load
 * drawables and strings from app resources, and the message takes its colors and text styles from
 * UnderdogTheme.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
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

@Suppress("NonSkippableComposable")
internal object ComposableSingletonsBetHistoryScreen {
    /**
     * Needs a RowScope receiver, so it can only be passed as row content; the 4dp start padding
     * separates the icon from whatever comes before it.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_info_primary),
            contentDescription = null,
            modifier = Modifier.padding(start = 4.dp)
        )
    }
    val `lambda-2`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(all = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 0.7 and 1 weights split the leftover height 0.7:1.7, so about 41% of the free
            // space sits above the icon and text, placing them slightly above center.
            Spacer(modifier = Modifier.weight(0.7f))
            Image(
                painter = painterResource(R.drawable.ic_blinded_eyes),
                contentDescription = "eyes"
            )
            Spacer(modifier = Modifier.size(20.dp))
            Text(
                text = stringResource(R.string.hide_bet_message),
                color = UnderdogTheme.colors.textPrimary,
                style = UnderdogTheme.typography.heading
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = stringResource(R.string.replay_for_detail),
                color = UnderdogTheme.colors.textSecondary,
                style = UnderdogTheme.typography.body
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
