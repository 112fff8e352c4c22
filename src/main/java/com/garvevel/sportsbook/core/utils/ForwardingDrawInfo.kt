/*
 * Holds the painter, alpha and color filter that ForwardingPainter passes to its draw callback.
 */
package com.garvevel.sportsbook.core.utils

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

@StabilityInferred(parameters = 0)
data class ForwardingDrawInfo(
    val painter: Painter,
    val alpha: Float,
    val colorFilter: ColorFilter?
)
