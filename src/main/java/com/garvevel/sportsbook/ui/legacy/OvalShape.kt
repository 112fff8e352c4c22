/*
 * Builds a dome-shaped outline: the top half of an oval wider than the bounds, joined to a
 * rectangle from the vertical midpoint down.
 */
package com.garvevel.sportsbook.ui.legacy

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class OvalShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        // For a height of 100 the margin is -55, so the oval's box runs from x -27.5 to 127.5 (155
        // wide), centred at x 50; its placement depends on height only.
        val triangleMargin = (size.height - size.height * 1.55f)
        val triangle = Rect(
            Offset(triangleMargin / 2, 0F), Size(size.height * 1.55f, size.height)
        )
        // Upper half of a widened oval, followed by a rectangle filling the lower half
        path.addArc(triangle, -180f, 180f)
        path.addRect(
            Rect(
                Offset(0F, size.height / 2),
                size,
            )
        )
        // Generic is used because the combined path is neither a plain rectangle nor a rounded
        // rectangle.
        return Outline.Generic(path)
    }
}
