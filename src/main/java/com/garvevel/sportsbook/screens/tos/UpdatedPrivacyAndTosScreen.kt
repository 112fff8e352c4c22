/*
 * Draws the screen that asks the user to accept updated privacy and terms: a header with a logo
 * and two centered texts, then three full-width buttons pinned to the bottom. PrivacyAndTosHeader
 * emits its children with no container of its own, so it relies on the caller's Column for
 * vertical stacking and centering. The two tertiary buttons pass a PrivacyAndTosScreen destination
 * to navigateTo. The primary button calls acceptTerms and can only be clicked while isEnabled is
 * true. Both navigation and acceptance are left to the caller's lambdas.
 */
package com.garvevel.sportsbook.screens.tos

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun PrivacyAndTosHeader() {
    // The spacing is part of the header, so every caller gets the same 16, 34 and 16 dp gaps above
    // the logo, the title and the subtitle.
    Spacer(modifier = Modifier.height(16.dp))
    Image(
        painter = painterResource(id = R.drawable.ic_underdog_donkey),
        contentDescription = "underdog logo",
        modifier = Modifier.size(78.dp),
    )

    Spacer(modifier = Modifier.height(34.dp))
    Text(
        text = stringResource(id = R.string.tos_header),
        color = UnderdogTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = UnderdogTheme.typography.headline,
    )

    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(id = R.string.tos_sub_header),
        color = UnderdogTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
        style = UnderdogTheme.typography.body,
    )
}

@Composable
fun UpdatedPrivacyAndTosScreen(
    isEnabled: Boolean,
    navigateTo: (PrivacyAndTosScreen) -> Unit,
    acceptTerms: () -> Unit,
) {
    // Modifier order matters here. The safe-drawing insets are applied before the background, so
    // the color is painted only inside the insets. The 20 dp padding then sits inside that painted
    // area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .background(UnderdogTheme.colors.backgroundPrimary, RectangleShape)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PrivacyAndTosHeader()

        // The weighted spacer takes all leftover height, which pushes the three buttons to the
        // bottom of the column however short the header is.
        Spacer(
            modifier = Modifier.weight(1f, true),
        )

        UnderdogButton(
            modifier = Modifier.fillMaxWidth(1f),
            type = UnderdogButtonType.TERTIARY,
            label = stringResource(R.string.tos_rg_button),
            onClick = remember(navigateTo) { { navigateTo(PrivacyAndTosScreen.PrivacyContent) } },
        )

        Spacer(modifier = Modifier.height(8.dp))
        UnderdogButton(
            modifier = Modifier.fillMaxWidth(1f),
            type = UnderdogButtonType.TERTIARY,
            label = stringResource(R.string.tos_terms_button),
            onClick = remember(navigateTo) { { navigateTo(PrivacyAndTosScreen.TermsContent) } },
        )

        Spacer(modifier = Modifier.height(8.dp))
        // Only this button depends on isEnabled; the two tertiary buttons stay clickable whatever
        // its value.
        UnderdogButton(
            modifier = Modifier.fillMaxWidth(1f),
            type = UnderdogButtonType.PRIMARY,
            label = stringResource(R.string.agree_and_continue),
            onClick = acceptTerms,
            enabled = isEnabled,
        )
    }
}
