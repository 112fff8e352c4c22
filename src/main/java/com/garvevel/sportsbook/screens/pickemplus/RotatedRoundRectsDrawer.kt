/*
 * The three tiles each sit in their own translate block, and translate restores the transform when
 * its block ends, so the offsets do not add up. The second tile moves by (stepX, 0) from the
 * origin rather than from the first tile. With firstX=10, rowY=20, stepX=30 and thirdX=50, the
 * tiles sit at (10,20), (30,0) and (50,20). The pivot is read in each tile's translated
 * coordinates.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate

/**
 * Draws three rounded tiles, each rotated 45 degrees around [pivot] at its own translated offset.
 */
class RotatedRoundRectsDrawer(
    private val firstX: Float,
    private val rowY: Float,
    private val stepX: Float,
    private val thirdX: Float,
    private val pivot: Offset,
    private val firstColor: Long,
    private val tileSize: Size,
    private val firstStyle: DrawStyle,
    private val secondColor: Long,
    private val secondStyle: DrawStyle,
    private val thirdColor: Long,
    private val thirdStyle: DrawStyle
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val xOffset = firstX
        val yOffset = rowY
        // Each tile is drawn inside its own translate and rotate, so the 45-degree turn reaches
        // that tile only.
        scope.translate(xOffset, yOffset) {
            rotate(45f, pivot) {
                // Every tile shares tileSize and a 1-pixel corner radius. Only color and style
                // vary, so each DrawStyle independently decides whether a tile is filled or
                // stroked.
                drawRoundRect(Color(firstColor.toULong()), size = tileSize, cornerRadius = CornerRadius(1f, 1f), style = firstStyle)
            }
        }

        scope.translate(stepX, 0f) {
            rotate(45f, pivot) {
                drawRoundRect(Color(secondColor.toULong()), size = tileSize, cornerRadius = CornerRadius(1f, 1f), style = secondStyle)
            }
        }

        scope.translate(thirdX, yOffset) {
            rotate(45f, pivot) {
                drawRoundRect(Color(thirdColor.toULong()), size = tileSize, cornerRadius = CornerRadius(1f, 1f), style = thirdStyle)
            }
        }
    }
}
