/*
 * Serves as one callback for two Compose uses, chosen by mode: mode 0 shifts a graphics layer
 * horizontally by anchorOffset, and any other mode sets Center, Left and Right drag anchors; the
 * argument's type must match the mode or the cast throws.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.component

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.garvevel.sportsbook.screens.superstarswipe.ui.DragAnchors

class LayerOrAnchorsLambda(
    private val anchorOffset: Float,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(invoke: Any?) {
        when (mode) {
            0 -> {
                val graphicsLayerScope = invoke as GraphicsLayerScope
                graphicsLayerScope.translationX = anchorOffset
            }

            else -> {
                val draggableAnchorsConfig = invoke as DraggableAnchorsConfig<DragAnchors>
                with(draggableAnchorsConfig) {
                    DragAnchors.Center at 0f
                    // The side anchors sit 1.2 times anchorOffset from the center, so an
                    // anchorOffset of 100 puts Left at -120 and Right at 120.
                    DragAnchors.Left at -anchorOffset * 1.2f
                    DragAnchors.Right at anchorOffset * 1.2f
                }
            }
        }
    }
}
