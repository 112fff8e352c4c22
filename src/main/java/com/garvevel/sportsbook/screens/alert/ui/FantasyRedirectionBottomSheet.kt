/*
 * Shows a bottom sheet telling the user they are outside the supported state and pointing them to
 * a separate app on Google Play. It holds no state. The caller supplies two actions: onClose for
 * the close icon, and onStoreButtonClick, which the store badge image and the full-width button at
 * the bottom both invoke, so those two controls do the same thing. Layout runs top to bottom in
 * one Column: the close row, fixed gaps, a fixed-height message box, the badge, and then a
 * weighted spacer that pushes the button down.
 */
package com.garvevel.sportsbook.screens.alert.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.BottomSheet
import com.garvevel.sportsbook.screens.alert.AlertClickAction
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
internal fun FantasyRedirectionBottomSheet(
    onClose: AlertClickAction,
    onStoreButtonClick: AlertClickAction,
) {
    BottomSheet {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // Modifier order matters here. size fixes a 24dp box and padding shrinks the drawn
                // icon to 16dp. Because clickable and semantics come after padding, the tap and
                // accessibility area is that inner 16dp square. The Button role and the "Close"
                // description let screen readers announce it as a close control.
                Image(
                    painter = painterResource(R.drawable.ic_cancel_dot),
                    contentDescription = "Close",
                    modifier = Modifier
                        .size(24.dp)
                        .padding(4.dp)
                        .clickable { onClose() }
                        .semantics { role = Role.Button },
                    colorFilter = ColorFilter.tint(color = UnderdogTheme.colors.icon),
                )
            }
            Spacer(modifier = Modifier.height(80.dp))
            // The message sits in a box of fixed 296dp height with centred content. Short or long
            // copy therefore stays vertically centred in the same place instead of shifting the
            // badge and button below it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(296.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = "It appears you aren't in North Carolina.",
                        color = UnderdogTheme.colors.textPrimary,
                        style = UnderdogTheme.typography.titleMedium,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = "To play with Underdog you will need to download the Underdog Fantasy app.",
                        color = UnderdogTheme.colors.textSecondary,
                        style = UnderdogTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Image(
                painter = painterResource(R.drawable.google_play_button),
                contentDescription = "Get it on Google Play Button",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable { onStoreButtonClick() }
                    .semantics { role = Role.Button },
            )
            // A weight of 1 makes this spacer take whatever height the full-size column has left
            // after its fixed-size children are measured. This pins the download button to the
            // bottom of the sheet.
            Spacer(modifier = Modifier.weight(1f))
            // onStoreButtonClick::invoke is a bound reference to the same action the badge image
            // calls, so either control triggers the identical store redirect.
            UnderdogButton(
                modifier = Modifier.fillMaxWidth(),
                label = "Download Underdog Fantasy",
                onClick = onStoreButtonClick::invoke,
            )
        }
    }
}
