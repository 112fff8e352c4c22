package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.ui.theme.UnderdogTheme

// A box with a rounded background holding a sample amount label.
internal val ToolbarPriceText: @Composable () -> Unit = {
            // The background and the RoundedCornerShape(8) shape use the theme color. Because
            // padding is added after background, it sits inside the colored area.
            val backgroundModifier = Modifier.background(UnderdogTheme.colors.background, RoundedCornerShape(8))
            val padding = 12f
            // This gives 16 on the first edge and 12 on each of the other three.
            val paddedModifier = backgroundModifier.padding(16f.dp, padding.dp, padding.dp, padding.dp)
            Box(paddedModifier) {
            // The amount is the fixed text $99.99 drawn in a literal Color value, not a theme
            // color, and no balance is read.
            Text("\$99.99",
                color = Color(4285250402L),
                style = UnderdogTheme.typography.buttonLabel)
            }
}
