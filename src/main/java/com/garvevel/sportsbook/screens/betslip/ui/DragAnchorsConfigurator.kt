/*
 * Sets three drag anchors for a swipe: the rest position at offset 0, past the trash icon, and
 * dragged all the way. The last two use the offsets given at construction, as given and without
 * checking their order.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.foundation.gestures.DraggableAnchorsConfig

class DragAnchorsConfigurator(
    val draggedPastTrashOffset: Float,
    val draggedAllTheWayOffset: Float
) : Function1<DraggableAnchorsConfig<DragAnchors>, Unit> {
    override fun invoke(anchors: DraggableAnchorsConfig<DragAnchors>) {
        with(anchors) {
            DragAnchors.InitialState at 0.0f
            DragAnchors.DraggedPastTrashIcon at draggedPastTrashOffset
            DragAnchors.DraggedAllTheWay at draggedAllTheWayOffset
        }
    }
}
