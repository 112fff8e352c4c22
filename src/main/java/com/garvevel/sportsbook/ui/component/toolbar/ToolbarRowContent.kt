package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Empty slot content. Changed = 0x11 masks to 0x11 xor 0x10 = 0x01, which is nonzero, so it
 * returns at once.
 */
internal val ToolbarRowContent: @Composable RowScope.() -> Unit = {
        // Nothing to draw; only skips the group when the composer allows it.
}
