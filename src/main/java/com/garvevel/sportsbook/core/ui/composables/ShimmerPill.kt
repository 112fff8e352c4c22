package com.garvevel.sportsbook.core.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.garvevel.sportsbook.ui.extensions.shimmer
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * A shimmer placeholder pill.
 *
 * [color] defaults to [UnderdogTheme.colors.shimmerBase]. You can override [color] when
 * you need it to match a specific custom background.
 */
@Composable
fun ShimmerPill(
    modifier: Modifier = Modifier,
    color: Color = UnderdogTheme.colors.shimmerBase,
    shape: Shape = RoundedCornerShape(50),
) {
    // shimmer() comes before background(), so it wraps the shaped fill. RoundedCornerShape(50)
    // means 50% corners, which gives fully rounded pill ends.
    Box(
        modifier = modifier
            .shimmer()
            .background(color, shape),
    )
}

/**
 * A fixed-height shimmer line that fills [widthFraction] of the available width.
 */
@Composable
fun FixedShimmerPill(
    height: Dp,
    widthFraction: Float,
    color: Color = UnderdogTheme.colors.shimmerBase,
) {
    // widthFraction is a share of the parent's max width, expected in 0..1. For example, 0.6f in a
    // 200dp parent draws a 120dp line.
    Box(
        modifier = Modifier
            .shimmer()
            .fillMaxWidth(widthFraction)
            .height(height)
            .background(color, RoundedCornerShape(50)),
    )
}

/**
 * A shimmer pill with a fixed width and height.
 */
@Composable
fun SizedShimmerPill(
    width: Dp,
    height: Dp,
    color: Color = UnderdogTheme.colors.shimmerBase,
    shape: Shape = RoundedCornerShape(50),
) {
    // size() fixes both dimensions, but parent constraints smaller than width or height still
    // clamp it.
    Box(
        modifier = Modifier
            .shimmer()
            .size(width, height)
            .background(color, shape),
    )
}
