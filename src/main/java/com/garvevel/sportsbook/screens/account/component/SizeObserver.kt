/*
 * Serves as a (LayoutCoordinates) -> Unit callback that copies the node's measured pixel height or
 * width into the given MutableIntState on each call, so composables reading that state recompose
 * when the size changes.
 */
package com.garvevel.sportsbook.screens.account.component

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class SizeObserver(
    private val sizeState: MutableIntState,
    private val dimension: Int // 0 and 1 for height, anything else for width
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        when (dimension) {
            0, 1 -> sizeState.intValue = coordinates.size.height
            else -> sizeState.intValue = coordinates.size.width
        }
    }
}
