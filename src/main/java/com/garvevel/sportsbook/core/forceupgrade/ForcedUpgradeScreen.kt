/*
 * Renders a full-screen prompt telling the user that this app version is no longer supported, with
 * a single button whose click is handed straight to the caller through onUpdateNowClicked. The
 * screen holds no state and performs no navigation itself, so the callback's supplier decides what
 * updating means. Content sits in a centred column, while the button is pinned separately to the
 * bottom edge of the same Box.
 */
package com.garvevel.sportsbook.core.forceupgrade

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garvevel.sportsbook.ui.component.box.UnderdogBackgroundTextBox
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun ForcedUpgradeScreen(onUpdateNowClicked: () -> Unit) {
    // safeDrawingPadding comes after background, so the theme colour fills the whole screen,
    // including behind system bars and cutouts, while the content is inset away from them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(UnderdogTheme.colors.background, RectangleShape)
            .safeDrawingPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The column is centred in the Box on its own, independent of the button, so adding text
        // here shifts it around the middle rather than pushing the button down.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            UnderdogBackgroundTextBox(
                modifier = Modifier
                    .height(182.dp)
                    .fillMaxWidth(),
                text = "GET IN THE GAME",
                textStyle = UnderdogTheme.typography.titleLarge.copy(
                    color = UnderdogTheme.colors.onBackground,
                    fontSize = 32.sp,
                    fontStyle = FontStyle.Italic
                )
            ) {
            }
            Spacer(Modifier.height(32.dp))
            Text(
                text = "An app update is required",
                color = UnderdogTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = UnderdogTheme.typography.titleMedium,
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = "This version of the app is no longer supported.",
                color = UnderdogTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = UnderdogTheme.typography.bodyLarge,
            )
        }
        // As a direct child of the Box aligned to BottomCenter, the button stays at the bottom
        // edge whatever the column's height; the 16.dp padding insets it from the sides and
        // bottom.
        UnderdogButton(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(16.dp),
            label = "Update now",
            onClick = onUpdateNowClicked,
        )
    }
}
