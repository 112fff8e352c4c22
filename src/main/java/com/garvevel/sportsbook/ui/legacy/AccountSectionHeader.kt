/*
 * Draws a screen header: a themed background band holding a small logo above a bold, centred
 * title. A back button that calls onBack is overlaid at the top start corner. The caller's
 * modifier is applied first, so any size or placement the caller sets wraps the background too.
 */
package com.garvevel.sportsbook.ui.legacy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garvevel.sportsbook.ui.component.button.UnderdogBackButton
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun AccountSectionHeader(modifier: Modifier, text: String, onBack: () -> Unit) {
    // statusBarsPadding comes after background, so the header colour reaches under the status bar
    // while the content is pushed below the inset.
    Box(
        modifier = modifier
            .background(
                UnderdogTheme.colors.headerBackground,
                shape = RectangleShape
            )
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The column fills the width so the logo and title centre across the whole header rather
        // than around their own content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            UdLogo(
                modifier = Modifier.size(32.dp)
            )
            Text(
                text = text,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 16.dp),
                style = TextStyle(
                    color = UnderdogTheme.colors.headerText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
        }
        // Declared after the column inside the Box, the button is drawn on top of it at TopStart.
        // Its 20 dp top padding equals the column's vertical padding, which lines it up with the
        // logo.
        UnderdogBackButton(modifier = Modifier.padding(top = 20.dp), onClick = onBack)
    }
}
