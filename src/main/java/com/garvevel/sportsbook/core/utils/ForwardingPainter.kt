/*
 * Wraps a Painter and hands drawing to a caller lambda, together with the wrapped painter and the
 * currently applied alpha and color filter. The intrinsic size is taken from the wrapped painter.
 * drawInfo is rebuilt whenever a non-default alpha or a non-null filter is applied, so each draw
 * sees the latest values.
 */
package com.garvevel.sportsbook.core.utils

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class ForwardingPainter(
    val painter: Painter,
    alpha: Float,
    colorFilter: ColorFilter?,
    val onDraw: DrawScope.(drawInfo: ForwardingDrawInfo) -> Unit
) : Painter() {

    private var alpha = alpha
    private var colorFilter = colorFilter

    var drawInfo = ForwardingDrawInfo(painter, alpha, colorFilter)
        private set

    override val intrinsicSize: Size
        get() = painter.intrinsicSize

    override fun DrawScope.onDraw() {
        onDraw.invoke(this, drawInfo)
    }

    /**
     * Returning true tells Compose that this painter handles alpha itself. A DefaultAlpha value
     * leaves the stored alpha unchanged.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        if (alpha != DefaultAlpha) {
            this.alpha = alpha
            drawInfo = ForwardingDrawInfo(painter, alpha, colorFilter)
        }
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        if (colorFilter != null) {
            this.colorFilter = colorFilter
            drawInfo = ForwardingDrawInfo(painter, alpha, colorFilter)
        }
        return true
    }
}
