/*
 * Bundles a header's expanded and collapsed heights with content drawn from a progress value and a
 * height.
 */
package com.garvevel.sportsbook.core.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

data class CollapsingHeaderInfo(
    val expandedHeightDp: Dp,
    val collapsedHeightDp: Dp,
    val content: @Composable (progress: Float, height: Dp) -> Unit
)
