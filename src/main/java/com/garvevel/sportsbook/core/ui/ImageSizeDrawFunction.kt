/*
 * Draws an image painter either over the whole draw area or, when a size is given, inside an inset
 * computed by centerOffset from the area and that size.
 */
package com.garvevel.sportsbook.core.ui

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.inset
import com.garvevel.sportsbook.core.utils.CustomSize
import com.garvevel.sportsbook.core.utils.ForwardingDrawInfo

internal class ImageSizeDrawFunction(private val size: CustomSize?) :
    (DrawScope, ForwardingDrawInfo) -> Unit {
    override fun invoke(drawScope: DrawScope, drawInfo: ForwardingDrawInfo) {
        if (size != null) {
            val horizontal = drawScope.centerOffset(drawScope.size.width, size.width)
            val vertical = drawScope.centerOffset(drawScope.size.height, size.height)
            // The inset is undone after drawing with the negated amounts, so anything drawn later
            // in this scope is not shifted or shrunk; drawScope.size is read after the inset is
            // applied.
            drawScope.drawContext.transform.inset(
                horizontal = horizontal,
                vertical = vertical,
            )
            with(drawInfo.painter) {
                drawScope.draw(
                    size = drawScope.size,
                    alpha = drawInfo.alpha,
                    colorFilter = drawInfo.colorFilter,
                )
            }
            drawScope.drawContext.transform.inset(
                horizontal = -horizontal,
                vertical = -vertical,
            )
        } else {
            // Without a size the painter covers the full area.
            with(drawInfo.painter) {
                drawScope.draw(
                    size = drawScope.size,
                    alpha = drawInfo.alpha,
                    colorFilter = drawInfo.colorFilter,
                )
            }
        }
    }
}
