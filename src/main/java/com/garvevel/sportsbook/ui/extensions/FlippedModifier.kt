package com.garvevel.sportsbook.ui.extensions

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform

/**
 * A [DrawModifier] that mirrors the drawn content across the given [Axis] (x or y).
 *
 * @param axis The axis to flip across
 */
internal class FlippedModifier(private val axis: Axis) : DrawModifier {

    enum class Axis {
        X,
        Y
    }

    override fun ContentDrawScope.draw() {
        // Axis.X negates y, turning content upside down; Axis.Y mirrors left to right.
        val scaleX = if (axis == Axis.X) 1f else -1f
        val scaleY = if (axis != Axis.X) 1f else -1f
        val canvasDrawScope = this
        val center = canvasDrawScope.center
        canvasDrawScope.withTransform({
            // Scaling about the center keeps the mirrored content inside its original bounds.
            scale(scaleX, scaleY, center)
        }) {
            this@draw.drawContent()
        }
    }
}
