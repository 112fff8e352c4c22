package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Same as the non-Alt row content. For example, changed = 0x12 masks to 0x10, so h() decides.
 */
internal val UnderdogBalanceToolbarRowContentAlt: @Composable RowScope.() -> Unit = {
        // Nothing to draw; only skips the group when the composer allows it.
}
