/*
 * Creates a ForwardingPainter at DefaultAlpha with the optional blend-mode filter as its initial
 * color filter. The JvmName annotation sets the class name Java callers see for this file's
 * functions.
 */
@file:JvmName("ForwardingPainterKt")

package com.garvevel.sportsbook.core.utils

import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

fun createForwardingPainter(
    painter: Painter,
    blendModeColorFilter: BlendModeColorFilter?,
    onDraw: DrawScope.(drawInfo: ForwardingDrawInfo) -> Unit
): Painter {
    return ForwardingPainter(
        painter = painter,
        alpha = DefaultAlpha,
        colorFilter = blendModeColorFilter,
        onDraw = onDraw
    )
}
