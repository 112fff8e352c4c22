/*
 * Draws a bottom-sheet panel with a title and a body text that has wagerStartDate inserted into
 * it, followed by one or two buttons. The screen keeps no state of its own and only passes button
 * taps to the caller through onClickNotifyMe and onClickGoBack. When isAvailable is false, a
 * full-width notify button appears above the go-back button. When it is true, only the go-back
 * button is shown.
 */
package com.garvevel.sportsbook.screens.betslip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.GrabbyHandle
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun BettingAvailabilityScreen(
    isAvailable: Boolean,
    wagerStartDate: String,
    onClickNotifyMe: () -> Unit,
    onClickGoBack: () -> Unit,
) {
    // Only the top corners are rounded, at 32dp, and the bottom corners stay square. The
    // background comes before the padding in the chain, so it fills the whole width, and the 16dp
    // side padding only moves the content inward.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                UnderdogTheme.colors.surfaceMain,
                RoundedCornerShape(
                    topStart = 32.dp,
                    topEnd = 32.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                ),
            )
            .padding(horizontal = 16.dp)
            .padding(bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The handle gets a 22dp gap below it, which separates it from the title.
        GrabbyHandle(
            modifier = Modifier
                .padding(
                    top = 6.dp,
                    bottom = 22.dp,
                ),
        )
        Text(
            text = stringResource(id = R.string.oc_specific_bet_odds_available),
            color = UnderdogTheme.colors.accentText,
            style = UnderdogTheme.typography.titleSmall,
        )
        Spacer(modifier = Modifier.size(16.dp))
        // wagerStartDate is passed in as a format argument and placed into the text exactly as
        // given. Any date formatting has to happen before it reaches this screen.
        Text(
            text = stringResource(id = R.string.oc_wager_m_will_come_with_a_specific_set_of_odds, wagerStartDate),
            color = UnderdogTheme.colors.accentText,
            style = UnderdogTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.size(24.dp))

        // The notify button and its trailing 16dp spacer are added only when isAvailable is false.
        // Otherwise the go-back button sits right below the 24dp spacer.
        if (!isAvailable) {
            UnderdogButton(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(id = R.string.oc_notify_me_about_this_bet),
                onClick = onClickNotifyMe,
            )
            Spacer(modifier = Modifier.size(16.dp))
        }

        // The go-back button is shown in both states and uses the TERTIARY style.
        UnderdogButton(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.oc_go_back),
            type = UnderdogButtonType.TERTIARY,
            onClick = onClickGoBack,
        )
    }
}
