package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Like ToolbarRowContent. Setting bit 0x01 or 0x40 in changed, or clearing 0x10, makes it return
 * without calling D().
 */
internal val ToolbarRowContentAlt: @Composable RowScope.() -> Unit = {
        // Nothing to draw; only skips the group when the composer allows it.
}
