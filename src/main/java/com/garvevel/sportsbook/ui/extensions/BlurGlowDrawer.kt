/*
 * Paints one filled rounded rectangle with 16dp corners as a draw lambda, shifted and enlarged
 * against the drawing size, and optionally softened by a framework blur mask filter.
 */
package com.garvevel.sportsbook.ui.extensions

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class BlurGlowDrawer(
    private val leftSpread: Dp,
    private val rightSpread: Dp,
    private val topSpread: Dp,
    private val bottomSpread: Dp,
    private val color: Color,
    private val blurRadius: Dp,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.apply {
            val drawContext: DrawContext = drawContext
            val canvas: Canvas = drawContext.canvas

            val paint = Paint()
            paint.color = color
            // With a zero radius no mask filter is set, so the shape keeps hard edges.
            if (blurRadius != 0.dp) {
                val filter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
                paint.asFrameworkPaint().maskFilter = filter
            }

            val left = leftSpread.toPx()
            val right = rightSpread.toPx()
            val width = size.width + right + left

            val top = topSpread.toPx()
            val bottom = bottomSpread.toPx()
            val height = size.height + bottom + top

            // The right spread shifts the rect and the left spread grows both sides: with width
            // 100px, left 4px and right 2px it runs from -2 to 106, and top and bottom work the
            // same way.
            canvas.drawRoundRect(
                left = right - left,
                top = bottom - top,
                right = width,
                bottom = height,
                radiusX = 16.dp.toPx(),
                radiusY = 16.dp.toPx(),
                paint = paint,
            )
        }
    }
}
