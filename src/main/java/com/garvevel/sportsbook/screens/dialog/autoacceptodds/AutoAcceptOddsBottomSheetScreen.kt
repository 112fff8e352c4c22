/*
 * Lays out a bottom sheet about the auto-accept odds setting: an illustration, a one-line title,
 * two centered paragraphs, then two full-width buttons stacked in a column. The screen holds no
 * state and only forwards taps to the caller, the secondary button to onPositiveButtonClick and
 * the tertiary one to onDismiss. The caller's modifier is applied to the inner column, not to the
 * sheet.
 */
package com.garvevel.sportsbook.screens.dialog.autoacceptodds

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.BottomSheet
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun AutoAcceptOddsBottomSheetScreen(
    modifier: Modifier = Modifier,
    onPositiveButtonClick: () -> Unit,
    onDismiss: () -> Unit
) {
    BottomSheet(showHandle = false) {
        // The padding of 16 dp on the sides and 36 dp at the bottom is chained onto the caller's
        // modifier, so it adds to any padding the caller already set.
        Column(
            modifier = modifier.padding(start = 16.dp, end = 16.dp, bottom = 36.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the illustration as decorative, so accessibility
            // services skip it.
            Image(painter = painterResource(id = R.drawable.ill_calculator), contentDescription = null)
            // With maxLines = 1, a title too long for one line, for example after translation, is
            // cut off rather than wrapped.
            Text(
                text = stringResource(id = R.string.gentle_to_enable_auto_accept_odds_title),
                modifier = Modifier.fillMaxWidth(),
                color = UnderdogTheme.colors.primaryText,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = UnderdogTheme.typography.title,
            )
            VerticalSpace(12.dp)
            Text(
                text = stringResource(id = R.string.auto_accept_odds_description),
                modifier = Modifier.fillMaxWidth(),
                color = UnderdogTheme.colors.secondaryText,
                textAlign = TextAlign.Center,
                style = UnderdogTheme.typography.body,
            )
            VerticalSpace(12.dp)
            Text(
                text = stringResource(id = R.string.enable_this_feature_in_settings),
                modifier = Modifier.fillMaxWidth(),
                color = UnderdogTheme.colors.secondaryText,
                textAlign = TextAlign.Center,
                style = UnderdogTheme.typography.body,
            )
            // Gaps are 12 dp between the text blocks and 24 dp before the buttons, which sets the
            // actions apart from the explanation.
            VerticalSpace(24.dp)
            // The enable action uses the secondary style rather than primary, and it only invokes
            // onPositiveButtonClick, so the caller decides what enabling does.
            UnderdogButton(
                modifier = Modifier.fillMaxWidth(),
                type = UnderdogButtonType.SECONDARY,
                label = stringResource(id = R.string.enable_auto_accept_odds),
                onClick = onPositiveButtonClick
            )
            VerticalSpace(12.dp)
            // Later calls onDismiss directly and nothing here closes the sheet itself, so the
            // caller must remove it.
            UnderdogButton(
                modifier = Modifier.fillMaxWidth(),
                type = UnderdogButtonType.TERTIARY,
                label = stringResource(id = R.string.later),
                onClick = onDismiss
            )
        }
    }
}
