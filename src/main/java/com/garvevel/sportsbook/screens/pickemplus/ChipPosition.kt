package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Where a chip sits in its row: its corner radii and side paddings.
 */
sealed class ChipPosition(
    val topStart: Dp,
    val topEnd: Dp,
    val bottomEnd: Dp,
    val bottomStart: Dp,
    val paddingStart: Dp,
    val paddingEnd: Dp,
) {
    /** A chip alone in its slot: all four corners rounded. */
    data object StartAndEnd : ChipPosition(8.dp, 8.dp, 8.dp, 8.dp, 8.dp, 8.dp)
}
