/*
 * Names three drag anchors, from the initial state through past the trash icon to dragged all the
 * way.
 */
package com.garvevel.sportsbook.screens.betslip.ui

enum class DragAnchors {
    InitialState,
    DraggedPastTrashIcon,
    DraggedAllTheWay,
}
