/*
 * Draws a circular indeterminate spinner with rounded stroke ends. Its track and arc colors come
 * from the chosen indicator type, and BRAND is the default.
 */
package com.garvevel.sportsbook.ui.component.indicator

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

@Composable
fun ProgressIndicator(
    modifier: Modifier,
    type: UnderdogProgressIndicatorType = UnderdogProgressIndicatorType.BRAND,
    size: Dp = ProgressIndicatorDefaults.StrokeWidth
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = type.indicatorColor,
        strokeWidth = size,
        backgroundColor = type.backgroundColor,
        strokeCap = StrokeCap.Round,
    )
}
