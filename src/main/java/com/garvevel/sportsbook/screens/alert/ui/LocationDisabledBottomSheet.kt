/*
 * Shows a bottom sheet telling the user that location access is off. It has a circular close icon
 * that calls dismiss and a settings button that calls navigateToSettings. It keeps no state and
 * only forwards taps to these two callbacks. The title and subtitle come from string resources.
 * The column spreads any leftover height across three equally weighted spacers, so the
 * illustration, text and button sit in the middle with even gaps above, between and below them.
 */
package com.garvevel.sportsbook.screens.alert.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.BottomSheet
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.screens.alert.LocationDisabledCallback
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
internal fun LocationDisabledBottomSheet(dismiss: LocationDisabledCallback, navigateToSettings: LocationDisabledCallback) {
    BottomSheet {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Here clickable comes first, so the whole 40dp circle, padding included, takes taps.
            // background then paints the circle at 40dp, and padding(12.dp) leaves the icon 16dp
            // across. align(Alignment.End) overrides the column's Start alignment to put the icon
            // at the top right.
            Image(
                modifier = Modifier
                    .clickable { dismiss() }
                    .size(40.dp)
                    .background(
                        color = UnderdogTheme.colors.surface,
                        shape = CircleShape,
                    )
                    .padding(12.dp)
                    .align(Alignment.End),
                painter = painterResource(id = R.drawable.ic_cancel_dot),
                contentDescription = "",
                colorFilter = ColorFilter.tint(color = UnderdogTheme.colors.iconOnSurface),
            )

            // Each of the three spacers with weight(1f) gets an equal share of the leftover
            // height. With 90dp to spare, each would be 30dp: one above the illustration, one
            // between the subtitle and the button, and one below the button.
            Spacer(
                modifier = Modifier
                    .height(8.dp)
                    .weight(1f),
            )
            Image(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(id = R.drawable.ic_location_arrow_ring),
                contentDescription = "",
            )

            VerticalSpace(16.dp)

            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.location_disabled_title),
                color = UnderdogTheme.colors.textPrimary,
                style = UnderdogTheme.typography.titleMedium,
                textAlign = TextAlign.Center,
            )

            VerticalSpace(6.dp)

            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.location_disabled_subtitle),
                color = UnderdogTheme.colors.textSecondary,
                style = UnderdogTheme.typography.labelLarge,
                textAlign = TextAlign.Center,
            )

            Spacer(
                modifier = Modifier
                    .height(24.dp)
                    .weight(1f),
            )

            // navigateToSettings is handed straight to onClick, whereas dismiss above is wrapped
            // in a lambda. Both forms only forward the tap to the caller's callback.
            UnderdogButton(
                modifier = Modifier
                    .fillMaxWidth(),
                type = UnderdogButtonType.PRIMARY,
                label = stringResource(R.string.go_to_settings),
                onClick = navigateToSettings,
            )

            // This last weighted spacer leaves the same share of space below the button as the
            // other two place above the illustration and above the button, so the button does not
            // sit flush on the sheet's bottom edge.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
