/*
 * Lays out a centered column with a logo, a title, a subtitle and one full-width button over the
 * theme background, taking all text from string resources. Nothing is kept in state. The button
 * calls onClick directly, so the caller decides what a tap does.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.legacy.UdLogo
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * The modifier parameter applies only to the outer Column and comes before that Column's own size,
 * background and padding.
 */
@Composable
fun welcomeScreen(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
){
    // The order matters here. The background is drawn before systemBarsPadding and padding, so the
    // color fills the area behind the system bars, while the content is inset by the bar size plus
    // 16 dp.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(UnderdogTheme.colors.background)
            .systemBarsPadding()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The logo is a fixed 180 dp square whatever the screen width.
        UdLogo(modifier = Modifier.size(180.dp))

        // The 36 dp top padding sets the gap below the logo. This is the only text given the
        // bundled font_regular family, and it also asks for Bold weight.
        Text(
            text = stringResource(R.string.welcome_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 36.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = UnderdogTheme.colors.primary,
                fontSize = 36.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.font_regular))
            )
        )

        // This gap and the one before the button are both 32 dp, so the subtitle sits evenly
        // between the title and the button.
        Spacer(modifier = Modifier.height(32.dp))

        // No fontFamily is set, so the subtitle falls back to the default family and does not use
        // the title's font.
        Text(
            text = stringResource(R.string.welcome_subtitle),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = UnderdogTheme.colors.primary,
                fontSize = 24.sp,
                fontWeight = FontWeight.Normal
            )
        )

        Spacer(modifier = Modifier.height(32.dp))

        // buttonColors gives this TextButton a filled primary container, so it looks like a solid
        // button and not a plain text link.
        TextButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = UnderdogTheme.colors.primary,
                contentColor = UnderdogTheme.colors.onPrimary,
            )
        ) {
            // The explicit buttonText color in the style wins over the onPrimary contentColor from
            // the button colors.
            Text(
                text = stringResource(R.string.welcome_button),
                style = TextStyle(
                    color = UnderdogTheme.colors.buttonText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}
