/*
 * Draws the header of the forced-upgrade screen. It is a full-size column, centred horizontally,
 * holding a top gap, the logo and a wordmark in the theme's white text colour. One shared instance
 * lives in the companion object and is called like a function, which is how upgradeScreenLambda
 * renders it.
 */
package com.garvevel.sportsbook.core.forceupgrade

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.legacy.UdLogo
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Suppress("ktlint:standard:function-naming")
internal class ComposableSingletonsForcedUpgradeScreenLambda {
    companion object {
        /**
         * The class has no fields, so every call on this one instance draws the same content.
         */
        val instance = ComposableSingletonsForcedUpgradeScreenLambda()
    }

    /**
     * Declared as an operator, so callers write instance() instead of naming a method.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.Companion.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 64 dp gap pushes the logo and wordmark down from the top edge.
            Spacer(modifier = Modifier.Companion.height(64.dp))
            UdLogo(modifier = Modifier.Companion.size(78.dp))
            Text(
                text = "UNDERDOG",
                fontSize = 24.sp,
                fontFamily = FontFamily(Font(R.font.league_spartan_extrabold)),
                color = UnderdogTheme.colors.textWhiteColor,
                textAlign = TextAlign.Companion.Center,
            )
        }
    }
}
