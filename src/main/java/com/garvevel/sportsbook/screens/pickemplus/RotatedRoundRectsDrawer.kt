package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.ui.geometry.CornerRadiusKt
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

/**
 * Draws three rounded tiles, each rotated 45 degrees around [pivot] at its own translated offset.
 */
class RotatedRoundRectsDrawer(
    private val firstX: Float,
    private val rowY: Float,
    private val stepX: Float,
    private val thirdX: Float,
    private val pivot: Long,
    private val firstColor: Long,
    private val tileSize: Long,
    private val firstStyle: DrawStyle,
    private val secondColor: Long,
    private val secondStyle: DrawStyle,
    private val thirdColor: Long,
    private val thirdStyle: DrawStyle
) : (DrawScope) -> Unit {
    /**
     * Every translation below is paired with a later call using the negated values, so the scope
     * ends at the offset it started with.
     */
    override fun invoke(scope: DrawScope) {
        val xOffset = firstX
        val yOffset = rowY
        var transform = scope.n1().a
        transform.e(xOffset, yOffset)
        val drawContext = scope.n1()
        // The value from b() goes back to f() after the tile, with r() and j() between; keep these
        // pairs together so the 45-degree turn reaches this tile only.
        val restore = drawContext.b()
        drawContext.a().r()
        val transform2 = drawContext.a
        transform2.c(45f, pivot)
        val radius = CornerRadiusKt.a(1f, 1f)
        DrawScope.Z(scope, firstColor, 0L, tileSize, radius, firstStyle, 0, 226)
        drawContext.a().j()
        drawContext.f(restore)

        // The first offset is undone before stepX is applied, so the second tile sits at (stepX,
        // 0) from the start, not from the first tile.
        scope.n1().a.e(xOffset.unaryMinus(), yOffset.unaryMinus())
        transform = scope.n1().a
        transform.e(stepX, 0f)
        val context2 = scope.n1()
        val restore2 = context2.b()
        context2.a().r()
        val transform3 = context2.a
        transform3.c(45f, pivot)
        val radius2 = CornerRadiusKt.a(1f, 1f)
        DrawScope.Z(scope, secondColor, 0L, tileSize, radius2, secondStyle, 0, 226)
        context2.a().j()
        context2.f(restore2)

        scope.n1().a.e(stepX.unaryMinus(), (-0f))
        transform = scope.n1().a
        // The third tile sits at (thirdX, rowY), again measured from the start.
        transform.e(thirdX, yOffset)
        val context3 = scope.n1()
        val restore3 = context3.b()
        context3.a().r()
        val transform4 = context3.a
        transform4.c(45f, pivot)
        val radius3 = CornerRadiusKt.a(1f, 1f)
        DrawScope.Z(scope, thirdColor, 0L, tileSize, radius3, thirdStyle, 0, 226)
        context3.a().j()
        context3.f(restore3)

        scope.n1().a.e(thirdX.unaryMinus(), yOffset.unaryMinus())
    }
}
