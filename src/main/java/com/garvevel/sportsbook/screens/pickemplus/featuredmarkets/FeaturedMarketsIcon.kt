/*
 * Draws the featured-status icon at 16dp, centered in its enclosing box. Because
 * contentDescription is null, accessibility services treat the image as decorative.
 */
package com.garvevel.sportsbook.screens.pickemplus.featuredmarkets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun BoxScope.FeaturedMarketsIcon() {
    // SrcIn blending keeps the drawable's shape but fills it with the theme's icon tint at half
    // alpha.
    Image(
        painter = painterResource(R.drawable.ic_featured_status),
        contentDescription = null,
        modifier = Modifier.align(Alignment.Center).size(16.dp),
        colorFilter = ColorFilter.tint(
            color = UnderdogTheme.colors.iconTint.copy(alpha = 0.5f),
            blendMode = BlendMode.SrcIn
        )
    )
}
