package com.garvevel.sportsbook.screens.superstarswipe.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset

// Mode 1 applies the state as layer alpha; the other modes turn the state into an x offset.
class StateLayerLambda(
    private val state: State<*>,
    private val mode: Int
) : (Any) -> Any {
    override fun invoke(layer: Any): Any = when (mode) {
        // The state must already hold an IntOffset. Any other type throws ClassCastException.
        0 -> state.value as IntOffset

        1 -> {
            val value = (state.value as Number).toFloat()
            (layer as GraphicsLayerScope).alpha = value
            // The effect is the alpha write on the layer, so nothing useful is returned.
            Unit
        }

        2 -> {
            // Truncates toward zero: 12.9 gives 12 and -3.7 gives -3.
            val value = (state.value as Number).toDouble().toInt()
            IntOffset(value, 0)
        }

        else -> {
            // Negative values clamp to 0, so this mode never shifts left.
            val value = (state.value as Number).toInt()
            IntOffset(if (value < 0) 0 else value, 0)
        }
    }
}
