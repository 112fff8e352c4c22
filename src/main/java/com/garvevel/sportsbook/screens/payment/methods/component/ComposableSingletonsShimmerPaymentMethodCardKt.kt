/*
 * Holds a composable lambda that draws a loading placeholder laid out like a payment method card
 * row: a small rounded block at the top, two stacked bars, a flexible gap, then a square block at
 * the end. Bar heights come from sp sizes converted through the current density, so the
 * placeholders grow with the user's font scale just as real text would. Every block is clipped to
 * a circle shape and filled with the theme's shimmer color.
 */
package com.garvevel.sportsbook.screens.payment.methods.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.clip
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

internal object ComposableSingletonsShimmerPaymentMethodCardKt {

    @JvmField
    internal val shimmerRowContent: @Composable () -> Unit = {
        val density = LocalDensity.current
        // Placeholder heights follow the 16sp and 12sp text lines of the card
        val modifierHeightDimension = with(density) { 16.sp.toDp() }
        val smallHeightDimension = with(density) { 12.sp.toDp() }

        Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Shimmer image
            Box(
                modifier = Modifier.fillMaxWidth(0.1f)
                    .padding(end = 8.dp)
                    .height(modifierHeightDimension)
                    .align(Alignment.Top)
                    .clip(CircleShape)
                    .background(UnderdogTheme.colors.shimmer)
            )
            // Shimmer info column
            Column {
                // Name
                Box(
                    modifier = Modifier.fillMaxWidth(0.6f)
                        .height(modifierHeightDimension).clip(CircleShape)
                        .background(UnderdogTheme.colors.shimmer)
                )
                // Expired date
                Box(
                    modifier = Modifier.fillMaxWidth(0.2f)
                        .padding(top = 6.dp)
                        .height(smallHeightDimension).clip(CircleShape)
                        .background(UnderdogTheme.colors.shimmer)
                )
            }
            // Row spacer
            Spacer(modifier = Modifier.weight(1f))
            // Arrow icon
            Box(
                modifier = Modifier.height(modifierHeightDimension + smallHeightDimension)
                    .aspectRatio(1f)
                    .clip(CircleShape)
                    .background(UnderdogTheme.colors.shimmer)
            )
        }
    }
}
