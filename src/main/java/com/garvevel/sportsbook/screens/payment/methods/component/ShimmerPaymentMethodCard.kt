/*
 * Draws an empty placeholder card for loading payment methods. It is a theme-coloured Surface,
 * clipped to 12.dp corners, with shimmer applied.
 */
package com.garvevel.sportsbook.screens.payment.methods.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.extensions.shimmer
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun ShimmerPaymentMethodCard(
    modifier: Modifier = Modifier
) {
    // With no content, the card's size comes only from the caller's modifier.
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .shimmer(500),
        color = UnderdogTheme.colors.surface,
    ) {
    }
}
