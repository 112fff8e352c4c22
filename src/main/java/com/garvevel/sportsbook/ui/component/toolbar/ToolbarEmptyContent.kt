package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.runtime.Composable

/**
 * Empty content. Changed = 0 gives 0 xor 0x2 = 2, which is nonzero, so it returns at once.
 */
internal val ToolbarEmptyContent: @Composable () -> Unit = {
        // Nothing to draw; only skips the group when the composer allows it.
}
