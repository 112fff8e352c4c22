/*
 * Draws a thin outline along the top edge and the rounded top corners, on top of the content. Each
 * half of the width is painted into its own bitmap. A filled rounded rect is drawn first, then the
 * same rect moved down by the border thickness is erased, leaving a rim. The two bitmaps are then
 * placed side by side.
 */
package com.garvevel.sportsbook.ui.extensions

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import kotlin.math.max

class RoundedShadowDrawer(
    private val startRadius: Dp,
    private val endRadius: Dp,
    private val bottomRadius: Dp,
    private val color: Color,
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        // Content goes first so the rim lands on top of it.
        drawScope.drawContent()

        val drawContext: DrawContext = drawScope.drawContext

        val canvas: Canvas = drawContext.canvas

        // each half of the width gets its own image, one per top corner
        val scale = 2f
        val width = drawScope.size.width / scale
        val height = drawScope.size.height

        // Under one pixel in either direction there is nothing to draw, and a zero-sized bitmap
        // cannot be made.
        if (width < 1 || height < 1) {
            return
        }

        val startRadiusPx = with(drawScope) { startRadius.toPx() }
        val endRadiusPx = with(drawScope) { endRadius.toPx() }
        val bottomRadiusPx = with(drawScope) { bottomRadius.toPx() }

        // Bitmap height is twice the larger radius, capped by the view height: a 16dp radius at
        // density 2 is 32px, giving 64px.
        val maxRadiusLeft = (max(startRadiusPx, bottomRadiusPx) * scale).coerceAtMost(height)
        val maxRadiusRight = (max(endRadiusPx, bottomRadiusPx) * scale).coerceAtMost(height)

        val leftImage = ImageBitmap(width.toInt(), maxRadiusLeft.toInt())
        val leftCanvas = Canvas(leftImage)

        val rightImage = ImageBitmap(width.toInt(), maxRadiusRight.toInt())
        val rightCanvas = Canvas(rightImage)

        val paint = Paint().apply {
            color = this@RoundedShadowDrawer.color
        }

        // The rect runs past the bitmap's right edge by the radius, so only its left corners show
        // rounded.
        leftCanvas.nativeCanvas.drawRoundRect(
            0f,
            0f,
            width + startRadiusPx,
            maxRadiusLeft,
            startRadiusPx,
            startRadiusPx,
            paint.asFrameworkPaint()
        )
        rightCanvas.nativeCanvas.drawRoundRect(
            -endRadiusPx,
            0f,
            width,
            maxRadiusRight,
            endRadiusPx,
            endRadiusPx,
            paint.asFrameworkPaint()
        )

        paint.alpha = 0.0f
        // DstIn scales existing pixels by the source alpha, so with alpha 0 the shifted rect
        // erases all it covers, leaving a rim of bottomRadius thickness.
        paint.blendMode = BlendMode.DstIn

        leftCanvas.nativeCanvas.drawRoundRect(
            0f,
            bottomRadiusPx,
            width + startRadiusPx,
            maxRadiusLeft,
            startRadiusPx,
            startRadiusPx,
            paint.asFrameworkPaint()
        )
        rightCanvas.nativeCanvas.drawRoundRect(
            -endRadiusPx,
            bottomRadiusPx,
            width,
            maxRadiusRight,
            endRadiusPx,
            endRadiusPx,
            paint.asFrameworkPaint()
        )

        // reset
        paint.alpha = 1.0f
        // Restored so the bitmaps are composited onto the main canvas opaque and blended normally.
        paint.blendMode = BlendMode.SrcOver

        canvas.drawImage(leftImage, Offset.Zero, paint)
        canvas.drawImage(rightImage, Offset(width, 0f), paint)
    }
}
